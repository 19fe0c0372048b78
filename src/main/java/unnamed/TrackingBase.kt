package unnamed

/** A source that can be tracked. */
interface TrackingBase
