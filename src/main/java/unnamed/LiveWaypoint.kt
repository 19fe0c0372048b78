package unnamed

/** A live-tracking waypoint update: the time (in seconds) a note of the activity was updated. */
class LiveWaypoint(@JvmField val value: Double)
