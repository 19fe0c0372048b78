package unnamed

/**
 * Variant 0 reports whether the list and the id are present; otherwise the
 * waypoint with the given id is picked, falling back to the first one.
 */
class ItemLookupContinuation(private val variant: Byte) :
    suspend (List<Waypoint>?, String?) -> Any? {
    override suspend fun invoke(
        waypoints: List<Waypoint>?,
        selectedId: String?
    ) = if (variant == 0.toByte()) {
        Pair(!waypoints.isNullOrEmpty(), !selectedId.isNullOrBlank())
    } else {
        // Here waypoints must be non-null or !! throws. With no id match, the first waypoint is
        // returned, or null if the list is empty.
        waypoints!!.firstOrNull { wp -> wp.id == selectedId } ?: waypoints.firstOrNull()
    }
}
