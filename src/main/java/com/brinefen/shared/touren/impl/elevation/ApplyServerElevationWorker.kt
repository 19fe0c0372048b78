/*
 * Background work that applies server elevation to one stored user activity, whose id is read from
 * the work's input data.
 */
package com.brinefen.shared.touren.impl.elevation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.TrackRepository

class ApplyServerElevationWorker(
    context: Context,
    params: WorkerParameters,
    private val userActivityRepository: TrackRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // 0 marks a missing id in the input data
        val userActivityInternalId = inputData.getLong("user_activity_internal_id", 0)
        if (userActivityInternalId == 0L) return Result.failure()

        // Success maps to Result.success(); any error maps to Result.failure(), so WorkManager
        // does not retry.
        return userActivityRepository.applyServerElevation(userActivityInternalId)
            .map { Result.success() }
            .getOrElse { Result.failure() }
    }
}
