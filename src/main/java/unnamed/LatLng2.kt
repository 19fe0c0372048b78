package unnamed

/** The app's own position value (not the map library's LatLng). */
data class LatLng2(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Float? = null,
) : Coordinate
