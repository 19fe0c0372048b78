package unnamed

/** The routing profile that a route is planned with. */
enum class RoutingProfile { HIKE, HIKE_ALPINE, BIKE, MTB, MTB_ENDURO, ROAD_BIKE }
