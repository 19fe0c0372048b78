package unnamed

/** A geo object marker on the discovery map; a marker without an id cannot be opened. */
data class Marker6(
    val id: String?,
    val name: String,
    val location: GeoLocation,
    val type: String?,
    val subType: String?,
)
