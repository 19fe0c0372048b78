/*
 * Runs one provisioning pass of the offline data as a WorkManager job and logs each attempt.
 * Success ends the work, and a failure returned by provision() asks WorkManager to run the job
 * again.
 */
package com.brinefen.tour.peakFinder.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.OfflineDataProvider

/**
 * Provisions the PeakFinder offline data and asks for a retry when provisioning fails.
 */
class PeakFinderOfflineDataWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val offlineData: OfflineDataProvider,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so the first run logs attempt 1 and the third run logs
        // attempt 3.
        val attempt = runAttemptCount + 1
        Timber.d("PeakFinder offline data: provisioning attempt %d", attempt)

        val result = offlineData.provision()
        // Only a failure carried in the returned Result reaches onFailure. An exception thrown by
        // provision() itself is not caught here.
        return result.fold(
            onSuccess = {
                Timber.d("PeakFinder offline data: provisioning complete")
                Result.success()
            },
            onFailure = { error ->
                Timber.w(error, "PeakFinder offline data: provisioning failed, will retry")
                Result.retry()
            },
        )
    }
}
