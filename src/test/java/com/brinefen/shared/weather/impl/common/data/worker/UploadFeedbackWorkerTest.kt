/*
 * Builds the feedback worker directly with a Resolver3 that records each FeedbackData instead of
 * sending it. The first run gets all four inputs, and the second gets only a rating. The recorded
 * list shows that missing text becomes an empty string, while missing email and user id become
 * null.
 */
package com.brinefen.shared.weather.impl.common.data.worker

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FeedbackData
import unnamed.Resolver3
import unnamed.testWorkerParameters

// Weather feedback: what the user rated and wrote, and who they are, is sent as one
// feedback; a run without text still sends the rating.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadFeedbackWorkerTest {
    /**
     * Filled in call order, so the assertion checks order as well as content.
     */
    private val sent = mutableListOf<FeedbackData>()
    private val users = object : Resolver3 {
        override suspend fun uploadFeedback(feedback: FeedbackData) { sent += feedback }
    }

    /**
     * doWork runs inside runBlocking, so each upload is recorded before run returns.
     */
    private fun run(input: Data): ListenableWorker.Result = runBlocking {
        UploadFeedbackWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(input), users).doWork()
    }

    @Test
    fun feedbackFromInputIsSent() {
        val input = workDataOf(
            UploadFeedbackWorker.RATING to 4, UploadFeedbackWorker.FEEDBACK to "Radar was late",
            UploadFeedbackWorker.USER_EMAIL to "anna@mail.example", UploadFeedbackWorker.USER_ID to "u1",
        )
        assertEquals(ListenableWorker.Result.success(), run(input))
        assertEquals(ListenableWorker.Result.success(), run(workDataOf(UploadFeedbackWorker.RATING to 2)))
        // The second run had only RATING=2, so it yields FeedbackData(2, "", null, null).
        assertEquals(listOf(FeedbackData(4, "Radar was late", "anna@mail.example", "u1"), FeedbackData(2, "", null, null)), sent)
    }
}
