package unnamed

/**
 * A geographic point in degrees, with an optional altitude.
 */
data class GeoPoint2(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val altitude: Double? = null,
)
