/*
 * Serializable routing request made of a RoutingProfile and an ordered list of waypoints.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RoutingRequest(
    val profile: RoutingProfile,
    val waypoints: List<RoutingWaypoint>,
)
