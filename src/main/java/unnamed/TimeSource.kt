// Written from its caller LocationReporter: the backup-event writer. It hands the reporter the context, the recording
// settings (RecordingSettings: provider, interval, minimum distance, keep-alive) and a device flag, and appends each
// event to the recording's track backup (TrackStore). Assumed, as no file shows it: the flag (AutoUpdateFlags.isActive)
// is whether the app is exempt from battery optimizations, which decides whether a recording keeps running in the background.
package unnamed

import android.content.Context
import timber.log.Timber

class TimeSource(
    val context: Context,
    val connectionState: RecordingSettings,
    val autoUpdate: Flag,
    private val backups: TrackStore,
) {
    /** Appends [event] to the backup of recording [id]; a failed write is logged. */
    suspend fun update(id: Long, event: TrackpointBatch) {
        backups.saveTrackpoints(id, event).exceptionOrNull()?.let { Timber.w(it, "Unable to write %s to the track backup", event) }
    }
}
