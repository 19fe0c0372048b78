/*
 * An immutable latitude, longitude and optional altitude that implements GeoLocation2 with value
 * equality.
 */
package unnamed

data class LocationCoordinate3DImpl(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Double?
) : GeoLocation2
