/*
 * WorkManager job that refreshes tours through the repository and syncs pending changes only after
 * that refresh succeeds; tourRepository must be set before doWork runs.
 */
package at.brinefen.tour_library.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.TourRepository
import timber.log.Timber

class UpdateWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    lateinit var tourRepository: TourRepository

    override suspend fun doWork(): Result {
        Timber.d("Start Update tours")

        tourRepository.updateTours().onFailure {
            Timber.e(it, "Update tours failed")
            return Result.failure()
        }.onSuccess {
            Timber.d("Update tours successful")
            tourRepository.syncPendingChanges()
            return Result.success()
        }

        // The inline lambdas above return from doWork in either case; this line satisfies the
        // compiler.
        return Result.failure()
    }
}
