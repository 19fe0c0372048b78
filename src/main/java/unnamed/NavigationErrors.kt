package unnamed

/** Errors of the generated navigation arguments. */
object NavigationErrors {
    fun unsupportedType(message: String): Nothing = throw UnsupportedOperationException(message)
}
