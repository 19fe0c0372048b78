/*
 * Runs the repository's tour upload as a WorkManager coroutine job and reports whether it
 * succeeded.
 */
package com.brinefen.tour.tour.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.TourRepository

class TourUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val tourRepository: TourRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val uploadResult = tourRepository.uploadTours()
        // An exception in the upload result yields failure, not retry, so WorkManager does not
        // reschedule this run.
        return if (uploadResult.exceptionOrNull() == null) Result.success() else Result.failure()
    }
}
