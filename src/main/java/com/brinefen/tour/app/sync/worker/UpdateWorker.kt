/*
 * Background job that refreshes tours and then updates them, stopping at the first failing step.
 * Either failure is logged and reported to WorkManager as a failed run; on success it logs the
 * current tour count.
 */
package com.brinefen.tour.app.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import outcome.Result
import timber.log.Timber
import tours.TourRepository

class UpdateWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * Must be set before doWork runs; otherwise doWork throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tourRepository: TourRepository

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.a("Start Update")
        val result =
            when (val refreshResult = tourRepository.refreshTours()) {
                is Result.Success ->
                    try {
                        // getOrThrow turns a failed update into an exception, which the catch
                        // converts back into a Result failure.
                        Result.Success(tourRepository.updateTours().getOrThrow())
                    } catch (e: Exception) {
                        // Coroutine cancellation uses this same exception type on the JVM, so
                        // rethrowing lets a stopped job end as cancelled rather than be recorded
                        // as a failure.
                        if (e is CancellationException) throw e
                        Result.failure(e)
                    }
                is Result.Failure -> Result.failure(refreshResult.throwable)
            }

        if (result is Result.Failure) {
            Timber.q("Update tours failed", arrayOf<Any?>(), result.throwable)
            // failure() ends this run without asking WorkManager to retry it.
            return ListenableWorker.Result.failure()
        }

        // The count is read only after both steps succeeded and serves only the log line.
        val size = tourRepository.tourCount()
        Timber.a("Update tours successful (count=%s)", size)
        return ListenableWorker.Result.success()
    }
}
