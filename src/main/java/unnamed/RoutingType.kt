package unnamed

/**
 * Written from its callers (RoutePlanner, which stores it by name and maps it by position to a RoutingProfile, and
 * the planner's setRoutingType, whose signature names com.brinefen.shared.touren.domain.common.model.routing.RoutingType):
 * the routing type the planner routes with. The constant names and their order are those of the excluded
 * ComposeMapUtils, which maps a stored tour profile to them (RoutePlanner's ActivityType there); Freehand routes as HIKE.
 * tourTypeId is the tour type a saved planning gets (PlanningViewModel.saveTour), with the older planner's values
 * (com.brinefen.tour.screen.main.routing.RoutingType).
 */
enum class RoutingType(val tourTypeId: Long) {
    Hiking(14), AlpineHiking(14), Bike(11), MountainBike(10), MountainBikeEnduro(10), RoadBike(12), Freehand(0)
}

/**
 * Written from its callers (RoutePlanner: stored by name under "fitnessLevel", Average by default; the planner's
 * setFitnessLevel names com.brinefen.shared.touren.domain.common.model.routing.RoutingFitnessLevel): the walker's fitness
 * the planner assumes. The names are those the excluded ComposeMapUtils gives it (TrailFitness there).
 */
enum class RoutingFitnessLevel { Untrained, Average, Athletic }
