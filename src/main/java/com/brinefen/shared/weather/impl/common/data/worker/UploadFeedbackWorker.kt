/*
 * Runs feedback upload as a WorkManager job: doWork builds a FeedbackData from the input data
 * under the companion keys and hands it to the repository on the default dispatcher.
 */
package com.brinefen.shared.weather.impl.common.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FeedbackData
import unnamed.Resolver3

/**
 * Worker that uploads the user's feedback taken from its input data
 */
class UploadFeedbackWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val userRepository: Resolver3,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Success is returned only after uploadFeedback returns. An exception it throws leaves doWork,
     * and CoroutineWorker then reports the work as failed.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default) {
            userRepository.uploadFeedback(buildFeedbackData())
            Result.success()
        }
    }

    private fun buildFeedbackData(): FeedbackData {
        // Missing keys fall back to rating 0, empty feedback text, and a null email and user id.
        return FeedbackData(
            rating = inputData.getInt(RATING, 0),
            feedback = inputData.getString(FEEDBACK) ?: "",
            userEmail = inputData.getString(USER_EMAIL),
            userId = inputData.getString(USER_ID),
        )
    }

    companion object {
        const val RATING = "rating_arg"
        const val FEEDBACK = "feedback_arg"
        const val USER_EMAIL = "email_arg"
        const val USER_ID = "userid_arg"
    }
}
