package unnamed

/** An event that the POI and map-selection screens send to their view model. */
interface PoiEvent
