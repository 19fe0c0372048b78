/*
 * Uploads one user rating as a WorkManager background job. The worker reads a 1 to 5 score and an
 * optional email, user name and message from its input data, hands them to the repository, and
 * turns the repository's outcome into a WorkManager result.
 */
package com.brinefen.tour.rating.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.RatingRepository

class RatingUploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val ratingRepository: RatingRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key gives -1, so it fails here just like 0 or 6 would. The repository is not
        // called unless the score is in range.
        val rating = inputData.getInt("rating", -1).takeIf { it in 1..5 } ?: return Result.failure()
        val email = inputData.getString("email")
        val userId = inputData.getString("username")
        val message = inputData.getString("message")

        Timber.d("Upload rating: $rating, message: $message, userId: $userId, email: $email")

        // Only the failure side of the returned Result is used. An upload error returns failure
        // rather than retry, so WorkManager does not run this job again.
        val error = ratingRepository.uploadRating(rating, message, userId, email).exceptionOrNull()
        if (error == null) {
            return Result.success()
        }
        Timber.e(error, "Unable to upload rating")
        return Result.failure()
    }
}
