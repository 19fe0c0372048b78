// Written from its callers (TrackStore.checkAndMatch).
package unnamed

/** A recorded activity and the id of the tracking run that recorded it, if any. */
data class RecordedActivity(val id: Long, val trackingId: Long?)
