/*
 * Runs a one-off background job that builds the yearly review for one year through
 * YearlyReviewRepository. Scheduler.enqueue passes the year as input data under the key "year",
 * requires a connected network and registers the job as unique work. doWork reads that year back,
 * skips creation when the repository reports the review already exists, and otherwise calls
 * createReview. Every path returns success or failure and never a retry.
 */
package com.brinefen.tour.feature.yearlyReview

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import hj.TourApplication
import kotlinx.coroutines.flow.first
import qu.YearlyReviewRepository

class YearlyReviewWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: YearlyReviewRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing key yields the default 0, so an absent year and any value <= 0 both end the
        // work as failure without touching the repository.
        val year = inputData.getInt("year", 0).takeIf { it > 0 } ?: run {
            return Result.failure()
        }

        // Only the first value the repository's flow emits is read; if it says the review exists,
        // the work fails instead of creating it a second time.
        if (repository.isReviewCreated(year).first()) return Result.failure()

        // Any exception from createReview becomes Result.failure, so WorkManager does not retry
        // it; success returns no output data.
        return runCatching {
            repository.createReview(year)
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() },
        )
    }

    object Scheduler {
        fun enqueue(context: TourApplication, year: Int) {
            val workRequest = OneTimeWorkRequestBuilder<YearlyReviewWorker>()
                .setConstraints(
                    constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInputData(
                    workDataOf("year" to year),
                )
                .build()

            // With KEEP and a fixed unique name, a second enqueue is dropped while an earlier
            // request is still pending or running, even if it carries another year.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("YearlyReviewWorker", ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
