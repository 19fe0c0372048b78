package unnamed

import kotlinx.serialization.Serializable

/** The coordinate of a [RoutingWaypoint]. */
@Serializable
data class RoutingCoordinate(
    val latitude: Double,
    val longitude: Double,
)
