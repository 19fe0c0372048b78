/*
 * Stores the current wall-clock time in the store of the track being recorded, reading the
 * tracking status fresh on each call. The given coroutine scope is not used.
 */
package at.brinefen.tracking_library

import android.content.Context
import kotlinx.coroutines.CoroutineScope

import record.TimestampRecord
import status.TrackingStatus
import store.TrackStore

internal class AlarmSyncCoroutine(
    private val service: TrackingService,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = service.trackingStatusManager.currentStatus()

        // A timestamp is only stored while a track is being recorded
        if (status !is TrackingStatus.Running) {
            return
        }

        // Seconds since the epoch as a Double, so milliseconds stay as the fraction: 1500 ms gives
        // 1.5.
        val timeSeconds = System.currentTimeMillis() / 1000.0
        // The store is opened for the track id of the running status that was just checked.
        val store = TrackStore.open(context, status.trackId)
        store.insert(TimestampRecord(timeSeconds))
    }
}
