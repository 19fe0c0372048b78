/*
 * Runs a general-info sync in the background. doWork calls the repository's sync and maps that
 * Result onto the worker's own success or failure.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import repository.GeneralInfoRepository
import timber.log.Timber

@HiltWorker
class GeneralInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: GeneralInfoRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start general info sync")
        // A failed sync returns failure rather than retry, so WorkManager does not rerun this
        // request by itself; the exception is only logged.
        return repository.sync()
            .fold(
                onSuccess = {
                    Timber.d("GeneralInfoWorker successful")
                    Result.success()
                },
                onFailure = {
                    Timber.e(it, "GeneralInfoWorker result")
                    Result.failure()
                }
            )
    }
}
