package unnamed

/** Written from its caller (RoutePlanner.fetchRoutes): what a route is asked for, the routing type and the waypoints in order. */
data class RouteRequest(
    val type: RoutingType,
    val waypoints: List<PlanningWaypoint>,
)
