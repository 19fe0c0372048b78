package unnamed

// The text the POI tables store for a Visibility2.
object VisibilityConverter {
    @JvmStatic
    fun visibilityToString(visibility: Visibility2): String {
        val result = when (visibility) {
            Visibility2.Private -> "private"
            Visibility2.Public -> "public"
        }
        return result
    }
}
