package unnamed

/**
 * One point of the elevation graph; point and heartRate may be null.
 */
data class ElevationGraphPoint(
    val point: MapGeoPoint?,
    val distance: Length,
    val altitude: Length,
    val heartRate: Int?,
)
