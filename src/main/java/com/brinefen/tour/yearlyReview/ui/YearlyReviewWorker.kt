/*
 * Builds the yearly review for the year passed in the input data, unless one is already stored.
 * The job fails when the year is missing or not positive, when a stored review is found, or when
 * generation throws; otherwise it succeeds.
 */
package com.brinefen.tour.yearlyReview.ui

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import unnamed.CardProvider

@HiltWorker
class YearlyReviewWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: CardProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing key reads as 0, which the next check turns into a failure.
        val year = inputData.getInt("year", 0)
        if (year <= 0) return Result.failure()

        if (repository.storedReview(year).first()) {
            return Result.failure()
        }

        runCatching {
            repository.generateReview(year)
        }.onFailure {
            return Result.failure()
        }

        return Result.success()
    }
}
