package unnamed

/**
 * Base of the events of the POI map, such as PoiClicked2; its callers use it only as a type.
 */
abstract class PoiMapEvent
