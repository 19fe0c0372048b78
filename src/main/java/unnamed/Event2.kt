package unnamed

/** Marker of an event. */
interface Event2
