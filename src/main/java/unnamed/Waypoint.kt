package unnamed

/** A waypoint along a route, with its icon and its formatted altitude and distance on the track. */
data class Waypoint(
    val id: String,
    val title: String?,
    val icon: Int,
    val subtitle: String?,
    val location: GeoLocation,
    val altitude: String?,
    val distanceOnTrackFormatted: String,
)
