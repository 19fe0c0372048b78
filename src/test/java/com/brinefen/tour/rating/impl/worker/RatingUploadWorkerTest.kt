package com.brinefen.tour.rating.impl.worker

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.RatingRepository
import unnamed.testWorkerParameters

// App rating feedback (job 50): the rating and text the user gave reach the upload with who sent
// them; a rating outside 1..5 is never sent, and a failed upload is not retried.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingUploadWorkerTest {
    private val uploads = mutableListOf<List<Any?>>()
    private var answer: Result<Unit> = Result.success(Unit)
    private val ratings = object : RatingRepository {
        override suspend fun uploadRating(rating: Int, message: String?, userId: String?, email: String?): Result<Unit> =
            answer.also { uploads += listOf(rating, message, userId, email) }
    }

    private fun run(vararg input: Pair<String, Any?>): ListenableWorker.Result = runBlocking {
        RatingUploadWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(workDataOf(*input)), ratings).doWork()
    }

    @Test
    fun ratingAndFeedbackAreUploaded() {
        val result = run("rating" to 2, "message" to "Map too dark", "username" to "anna", "email" to "anna@mail.example")
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf(listOf(2, "Map too dark", "anna", "anna@mail.example")), uploads)
    }

    @Test
    fun badRatingIsRefusedAndFailedUploadIsNotRetried() {
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 0))
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 6))
        assertEquals(emptyList<Any>(), uploads)

        answer = Result.failure(IllegalStateException("offline"))
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 3))
        assertEquals(1, uploads.size)
    }
}
