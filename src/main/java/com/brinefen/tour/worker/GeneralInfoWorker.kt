/*
 * Runs a general info sync as a background WorkManager job, with the repository injected by Hilt
 * and the context and parameters passed in by the worker factory; the repository's sync result is
 * logged and mapped onto the worker result.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import repository.GeneralInfoRepository
import result.SyncResult
import timber.log.Timber

@HiltWorker
class GeneralInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: GeneralInfoRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start general info sync")
        val result = repository.sync()
        return when (result) {
            is SyncResult.Success<*> -> {
                Timber.d("GeneralInfoWorker successful")
                Result.success()
            }
            is SyncResult.Failure<*> -> {
                Timber.e(result.throwable, "GeneralInfoWorker result")
                // A failed sync is reported as failure rather than retry, so WorkManager does not
                // run this request again.
                Result.failure()
            }
        }
    }
}
