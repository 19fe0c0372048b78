package com.brinefen.tour.rating.impl.worker

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.testWorkerParameters

// App rating feedback: the worker that the application's WorkManager configuration creates (the
// graph's worker factory) posts the rating and text the user gave, with who sent them, to the backend (the
// stand-in); a rating outside 1..5 is never sent, and a failed upload ends as a failure, not a retry.
@RunWith(RobolectricTestRunner::class)
class RatingUploadWorkerTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun run(vararg input: Pair<String, Any?>): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val worker = app.workManagerConfiguration.workerFactory
            .createWorker(app, RatingUploadWorker::class.java.name, testWorkerParameters(workDataOf(*input)))!!
        return worker.startWork().get()
    }

    @Test
    fun ratingAndFeedbackReachTheBackend() {
        val result = run("rating" to 2, "message" to "Map too dark", "username" to "anna", "email" to "anna@mail.example")
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(
            listOf("""{"Rating":2,"Text":"Map too dark","UserID":"anna","Email":"anna@mail.example"}"""),
            backend.postedRatings.map { JsonObject(it - "ID").toString() },
        )
    }

    @Test
    fun badRatingIsRefusedAndFailedUploadIsNotRetried() {
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 0))
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 6))
        assertEquals(emptyList<Any>(), backend.postedRatings)

        backend.close() // nothing listens at the graph's backend address now
        assertEquals(ListenableWorker.Result.failure(), run("rating" to 3))
    }
}
