/*
 * A plain position implementing GeoLocation, with an optional altitude that defaults to null.
 */
package unnamed

data class GeoCoordinate(
    override val latitude: Double,
    override val longitude: Double,
    val altitude: Double? = null,
) : GeoLocation
