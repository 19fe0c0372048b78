// Written from its callers (TrackStore.runInBackground and cutBackup).
package unnamed

/** A tracked activity's points, in recording order; null when it has none. */
data class TrackedActivity(val trackPoints: List<LocationSample>?)
