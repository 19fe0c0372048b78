package unnamed

/** Base class of the routing screen's waypoint actions (OpenWaypointEvent). Callers use it only as a type. */
abstract class WaypointScreenAction
