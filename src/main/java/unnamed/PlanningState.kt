package unnamed


/**
 * The planner's computed route as PlanningViewModel keeps it (its selectedStateFlow, written from its lines): the
 * route (null before two waypoints stand or after a failed request), whether a request runs, and the last failure
 * as RoutePlanner reports it.
 */
data class PlannedRoute(
    val route: RoutingResult?,
    val calculating: Boolean = false,
    val error: Throwable? = null,
) {
    /**
     * The route's duration for the walker's fitness: the routing API times an average walker, so an untrained one
     * takes a quarter longer and an athletic one a fifth less (the factors are assumed: the older planner's
     * getFitnessFactor is in no file).
     */
    fun forFitness(fitness: RoutingFitnessLevel): PlannedRoute {
        val factor = when (fitness) {
            RoutingFitnessLevel.Untrained -> 1.25
            RoutingFitnessLevel.Average -> 1.0
            RoutingFitnessLevel.Athletic -> 0.8
        }
        return copy(route = route?.copy(duration = route.duration * factor))
    }
}

/** What the planner's screens show: the waypoints, the route, the routing type, the planning's title, and whether a save runs. */
data class PlanningState(
    val waypoints: List<PlanningWaypoint>,
    val route: PlannedRoute,
    val routingType: RoutingType,
    val title: String,
    val isLocked: Boolean,
)

/**
 * Written from PlanningViewModel.buildPlanningSnapshot: the planning as a tour stores it (its routing row): routing
 * type, fitness level, planning points and round trip.
 */
data class PlanningSnapshot(
    val type: RoutingType,
    val fitness: RoutingFitnessLevel,
    val points: List<PlanningPoint>,
    val isRoundtrip: Boolean,
) {
    /**
     * The tour's tour_detail_routing row. Its profile is the routing profile RoutePlanner requests (Freehand has none
     * and is stored as HIKE); the fitness levels match by position.
     */
    fun toRoutingEntity(tourId: Long) = TourDetailRoutingEntity(
        tourId,
        if (type == RoutingType.Freehand) RoutingProfile.HIKE else RoutingProfile.entries[type.ordinal],
        FitnessLevel.values()[fitness.ordinal],
        isRoundtrip,
        points,
    )

    companion object {
        /** A planning point's attribute for a via point (assumed: no file shows the attribute's values). */
        const val VIA_POINT = "via"
    }
}

/**
 * The planner's events: the save's (PlanningViewModelTask's mode 3 posts them), a failed route request, a PRO feature
 * an unpaid user asks for (its purchase opens), and the offline map and an avalanche region's warning a paid user asks for.
 */
sealed interface PlanningEvent {
    data object MissingTourEvent : PlanningEvent
    data object TourSavedEvent : PlanningEvent
    data object DismissEvent : PlanningEvent
    data class SaveFailedEvent(val error: Throwable) : PlanningEvent
    data class RouteFailedEvent(val error: Throwable) : PlanningEvent
    data class PurchaseEvent(val feature: String) : PlanningEvent
    data object OfflineMapsEvent : PlanningEvent
    data class AvalancheWarningEvent(val region: AvalancheRegionOverview) : PlanningEvent
}

/** A place the planner is opened with (CreateRoutingFragment's location argument): its name, if any, and location. */
data class Geocode(val name: String?, val location: Coordinate)

/**
 * Names a point that the geocoder can't name (PlanningViewModel.resolveAddress's fallback): its coordinates, to five
 * decimals (assumed: the fallback's class is in no file).
 */
class CoordinateNames {
    fun nameOf(point: Coordinate): Result<String> =
        Result.success(String.format(java.util.Locale.ROOT, "%.5f, %.5f", point.latitude, point.longitude))
}

/** A planning's title: the first and last waypoint's names, or the one waypoint's, or none. */
fun planningTitle(waypoints: List<PlanningWaypoint>): String =
    listOfNotNull(waypoints.firstOrNull()?.name, waypoints.drop(1).lastOrNull()?.name).joinToString(" – ")

/**
 * A new tour of the user's for a planning (PlanningViewModel.saveAsNewTour): its id, title and start; the figures are
 * the route's, written by the save; it waits for upload (CREATE_OR_UPDATE).
 */
fun newUserTour(id: Long, title: String, start: Coordinate) = TourDetailEntity(
    id, null, 0L, null, start.latitude, start.longitude, title,
    0L, 0, 0, null, null, 0, 0, 0L,
    null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, System.currentTimeMillis() / 1000, null, null, null, null,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, true, TourExtras.CREATE_OR_UPDATE,
)
