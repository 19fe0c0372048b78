/*
 * Pairs a location with a snapToRoads flag; as a data class, two points are equal only when both
 * values match.
 */
package unnamed

data class RoutingPoint(
    val location: GeoLocation,
    val snapToRoads: Boolean,
)
