/*
 * Refreshes tour categories and then tour types through the repository as a background job,
 * reporting success only when both updates succeed.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import timber.log.Timber
import us.TourRepository

@HiltWorker
class TourCategoriesAndTypesUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var tourRepository: TourRepository

    override suspend fun doWork(): Result {
        Timber.d("Start Update")
        // Types are updated only after categories succeed; getOrThrow turns a types failure into
        // an exception that mapCatching catches, so either failure ends in Result.failure(), which
        // WorkManager does not retry.
        val result = tourRepository.updateTourCategories().mapCatching {
            tourRepository.updateTourTypes().getOrThrow()
        }

        result.fold(
            onSuccess = {
                Timber.d("Update tour categories and types successful")
                return Result.success()
            },
            onFailure = {
                Timber.e(it, "Update tours failed")
                return Result.failure()
            },
        )
    }
}
