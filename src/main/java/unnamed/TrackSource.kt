package unnamed

/** A source of track segments. */
interface TrackSource
