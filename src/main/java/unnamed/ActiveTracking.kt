// Written from its callers (TrackStore.checkAndMatch).
package unnamed

/** A tracking in progress, by the id of its tracking run. */
data class ActiveTracking(val trackingId: Long?)
