package unnamed

/**
 * Written from its callers (the planner's view model, RoutePlanner's request): one placed waypoint of a planned route,
 * with its id, its name (null until the address is looked up), its location and whether the route only passes through it.
 */
data class PlanningWaypoint(
    val id: Long,
    val name: String?,
    val location: Coordinate,
    val isViaPoint: Boolean,
)
