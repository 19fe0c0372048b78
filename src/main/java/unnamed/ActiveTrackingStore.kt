// Written from its callers (TrackStore.checkAndMatch).
package unnamed

import kotlinx.coroutines.flow.Flow

/** The tracking in progress; null while nothing is tracked. */
interface ActiveTrackingStore {
    fun current(): Flow<ActiveTracking?>
}
