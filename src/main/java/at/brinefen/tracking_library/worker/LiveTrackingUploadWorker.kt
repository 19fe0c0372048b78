/*
 * Runs as a background job that uploads the current live track for the backup id given in its
 * input data, sending only points newer than the last-sync timestamp in that input. It ends with
 * success and uploads nothing when the id no longer matches the active track or there is too
 * little data. It retries when the upload fails. On success it outputs the last point's timestamp
 * under the same key it reads as input.
 */
package at.brinefen.tracking_library.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import at.brinefen.tracking_library.TrackingFlowManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import outcome.SyncOutcome
import timber.log.Timber
import upload.LiveTrackingUploader

@HiltWorker
class LiveTrackingUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val delegate: LiveTrackingUploader,
    private val trackingFlowManager: TrackingFlowManager,
    private val trackingStatusManager: TrackingFlowManager.TrackingStatusManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Upload live tracking")

        val uuid = inputData.getLong(BACKUP_ID_INPUT, 0L)
        val lastSync = inputData.getDouble(LAST_SYNC_INPUT, 0.0)
        // A missing id reads as 0; a mismatch returns success so the job simply ends instead of
        // retrying for a track that is no longer active.
        if (trackingStatusManager.currentTrackBackupId() != uuid) {
            Timber.i("Live tracking does not match %s", uuid)
            return Result.success()
        }

        // Takes a snapshot copy so that the filter and last() below work on the same list even if
        // tracking adds points meanwhile.
        val trackPoints = trackingFlowManager.trackPoints.toList()
        val statistics = trackingFlowManager.currentStatistics()

        // This check also guarantees the list is non-empty, so last() below cannot throw.
        if (trackPoints.size < 2 || statistics.isEmpty()) {
            Timber.i("No points or statistics to upload")
            return Result.success()
        }

        Timber.d("Upload live tracking uuid=%s lastSync=%s", uuid, lastSync)

        // Only points recorded after the last successful sync are sent
        val response = delegate.upload(
            uuid,
            trackPoints.filter { tp -> (tp.timestamp ?: 0.0) > lastSync },
            statistics
        )

        return when (response) {
            is SyncOutcome.Failure -> {
                Timber.e(response.throwable, "Unable to upload live tracking")
                Result.retry()
            }

            is SyncOutcome.Success -> {
                Timber.i("Live tracking uploaded")

                // Takes the timestamp from the whole snapshot, not the filtered list; a null
                // timestamp is written as null.
                Result.success(workDataOf(LAST_SYNC_INPUT to trackPoints.last().timestamp))
            }
        }
    }

    companion object {
        const val BACKUP_ID_INPUT = "TRACK_BACKUP_ID"
        const val LAST_SYNC_INPUT = "LAST_SYNC_TIMESTAMP"
    }
}
