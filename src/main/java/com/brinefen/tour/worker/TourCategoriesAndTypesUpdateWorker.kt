/*
 * Refreshes tour categories and then tour types as a background WorkManager coroutine job, and
 * reports success only when both repository updates succeed.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import tour.TourRepository
import timber.log.Timber

@HiltWorker
class TourCategoriesAndTypesUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(
    context,
    params
) {
    @Inject
    lateinit var tourRepository: TourRepository

    /**
     * A failed update returns failure rather than retry, so WorkManager does not reschedule this
     * request.
     */
    override suspend fun doWork(): Result {
        Timber.d("Start Update")

        // Types are updated only after categories succeed, and mapCatching turns the exception
        // from getOrThrow into a failed Result, so a failure from either step lands in onFailure.
        return tourRepository.updateCategories()
            .mapCatching {
                tourRepository.updateTypes().getOrThrow()
            }
            .fold(
                onSuccess = {
                    Timber.d("Update tour categories and types successful")
                    Result.success()
                },
                onFailure = { e ->
                    Timber.e(e, "Update tours failed")

                    Result.failure()
                }
            )
    }
}
