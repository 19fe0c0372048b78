package unnamed

/** Written from its caller (Vector3DoubleSerializer): a routed point, read from [longitude, latitude, altitude]. */
data class LatLngAlt(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val altitude: Double,
)
