package unnamed

data class GeoCoordinate(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
)
