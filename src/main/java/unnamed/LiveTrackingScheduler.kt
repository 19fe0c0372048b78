// Written from the older tracking service's live-tracking step (at/brinefen/tracking_library/TrackingService.kt, its
// LiveTrackingJob events), which the main service has no place for: one of the recorder's ActivityListeners. While a
// recording runs with live tracking switched on (the tracking settings' PRO row) and the user is paid, each new point
// enqueues LiveTrackingUploadWorker as that service did (unique work, KEEP, on a network, the recording's backup id and
// the last synced point's time), and so do the points recorded before it follows (the listeners before it may take a
// while); a pause ends it, a stop or discard cancels the pending upload.
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.brinefen.tracking_library.worker.LiveTrackingUploadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LiveTrackingScheduler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val recorder: LocationTrackRecorder,
    private val settings: RecordingSettings,
    private val isPaid: StateFlow<Boolean>,
) : ActivityListener {
    private var job: Job? = null

    /** The newest point's time of the last upload; kept only for this process, as the older service kept it. */
    private var lastSyncTimestamp: Double? = null

    override suspend fun onActivityPaused(activityId: Long) = follow(activityId)

    override suspend fun onNoteUpdated(activityId: Long) = follow(activityId)

    override suspend fun onFeelingUpdated(activityId: Long) = end()

    override suspend fun onActivityStopped(activityId: Long) = cancel()

    override suspend fun onActivityStarted(activityId: Long) = cancel()

    private fun follow(trackBackupId: Long) {
        end()
        job = scope.launch {
            recorder.points.collect {
                if (it.isNotEmpty() && settings.liveTrackingEnabledFlow.value && isPaid.value) enqueue(trackBackupId)
            }
        }
    }

    private fun enqueue(trackBackupId: Long) {
        val request = OneTimeWorkRequest.Builder(LiveTrackingUploadWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(
                workDataOf(
                    LiveTrackingUploadWorker.BACKUP_ID_INPUT to trackBackupId,
                    LiveTrackingUploadWorker.LAST_SYNC_INPUT to lastSyncTimestamp,
                ),
            )
            .build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(UNIQUE_WORK, ExistingWorkPolicy.KEEP, request)
        scope.launch {
            val done = workManager.getWorkInfoByIdFlow(request.id).first { it == null || it.state.isFinished }
            if (done?.state == WorkInfo.State.SUCCEEDED) {
                lastSyncTimestamp = done.outputData.getDouble(LiveTrackingUploadWorker.LAST_SYNC_INPUT, 0.0)
            }
        }
    }

    private fun end() {
        job?.cancel()
        job = null
    }

    private fun cancel() {
        end()
        lastSyncTimestamp = null
        WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK)
    }

    companion object {
        const val UNIQUE_WORK = "LiveTrackingUploadWorker"
    }
}
