package unnamed

/** The state of the track points of a recording. */
interface TrackPointsState
