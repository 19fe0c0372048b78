/*
 * Runs one sync pass as a WorkManager job and reports the orchestrator's outcome back to
 * WorkManager.
 */
package com.brinefen.shared.touren.impl.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.SyncOrchestrator

class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val orchestrator: SyncOrchestrator,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Any sync failure maps to Result.failure() rather than retry, so WorkManager marks the
        // work failed and does not rerun it.
        return orchestrator.sync().fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() },
        )
    }
}
