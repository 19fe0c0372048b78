package unnamed

/** Told when the tracks of a collection change. */
interface TrackCallback
