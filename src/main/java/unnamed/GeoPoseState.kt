package unnamed

/** Geospatial camera pose: location, heading and their accuracy. */
data class GeoPoseState(
    val location: GeoCoordinate,
    val heading: Double,
    val accuracy: AccuracyInfo,
)
