package unnamed

/**
 * Base of the map actions, such as OpenWaypoint; its callers use it only as a type.
 */
abstract class MapAction
