package unnamed

/** Where the track points of a recording come from. */
interface TrackPointsSource
