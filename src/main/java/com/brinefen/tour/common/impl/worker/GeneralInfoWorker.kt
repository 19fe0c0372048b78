/*
 * WorkManager job that refreshes translations through the settings store and maps the Result to
 * success, retry or failure, depending on the error type and the attempt count.
 */
package com.brinefen.tour.common.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import timber.log.Timber
import unnamed.ApiException3
import unnamed.AppSettingsStore

internal class GeneralInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: AppSettingsStore,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("Start general info sync")
        return repository.refreshTranslations().fold(
            onSuccess = {
                Timber.d("GeneralInfoWorker successful")
                ListenableWorker.Result.Success()
            },
            onFailure = {
                // Network errors, server errors, timeouts and rate limits are retried a few times
                if ((it is IOException || (it is ApiException3 && (it.statusCode >= 500 || it.statusCode == 408 || it.statusCode == 429))) && runAttemptCount < 5) {
                    // Logs the 1-based number of the failed attempt, for example 1 after the first
                    // run.
                    Timber.w(it, "GeneralInfoWorker failed, attempt %d will be retried", runAttemptCount + 1)
                    ListenableWorker.Result.Retry()
                } else {
                    Timber.e(it, "GeneralInfoWorker result")
                    Result.failure()
                }
            },
        )
    }
}
