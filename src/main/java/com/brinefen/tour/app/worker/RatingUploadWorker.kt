/*
 * Sends a user rating, with an optional message, user name and email taken from input data, in a
 * single attempt. Any problem, whether bad input or a failed upload, ends the work with failure
 * and no retry.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import us.RatingRepository

@HiltWorker
class RatingUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val ratingRepository: RatingRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The default of -1 makes a missing key fall outside 1..3. Values such as 0 or 4 are
        // rejected in the same way.
        val rating = inputData.getInt("rating", -1).takeIf { it in 1..3 } ?: return Result.failure()
        val message = inputData.getString("message")
        // The "username" entry is passed on as userId. Like message and email, it may be null.
        val userName = inputData.getString("username")
        val userMail = inputData.getString("email")

        Timber.d("Upload rating: $rating, message: $message, userId: $userName, email: $userMail")

        return ratingRepository.uploadRating(
            rating = rating,
            message = message,
            userId = userName,
            email = userMail,
        ).fold(
            onSuccess = { Result.success() },
            onFailure = { ex ->
                Timber.e(ex, "Unable to upload rating")
                Result.failure()
            },
        )
    }
}
