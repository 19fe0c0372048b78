// Written from the worker map's key 246 (this class's name), the merged AppDataLoader's enqueueActivityUploadWork (the
// request ActivityUploads queues) and the older UserActivityUploadWorker (com/brinefen/tour/worker), whose run it keeps
// where it fits the running sync: without a signed-in user nothing is sent and the work succeeds; the stored activities
// that this device created, changed or deleted go to the backend through the running sync's upload step
// (UserActivitySyncOrchestrator.uploadStored), not through a second sync; a failed step fails the work. The older
// copy's own sync repository, usage tracking and chained workers are in no main file.
package com.brinefen.shared.touren.impl.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.UserActivitySyncOrchestrator

class UserActivityUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val sync: UserActivitySyncOrchestrator,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = sync.uploadStored().fold(
        onSuccess = { Result.success() },
        onFailure = { Result.failure() },
    )
}
