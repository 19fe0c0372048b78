package unnamed

import kotlinx.serialization.Serializable

/** One waypoint of a [RoutingRequest]: its coordinate and whether it is a via point. */
@Serializable
data class RoutingWaypoint(
    val coordinate: RoutingCoordinate,
    val isViaPoint: Boolean,
)
