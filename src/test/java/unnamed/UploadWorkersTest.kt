/*
 * Runs two upload workers through the application's own WorkManager worker factory against a local
 * BackendServer. The test then checks the fields the server received. The server's URL is
 * published as the backend.url system property while the test runs, and is removed afterwards.
 */
package unnamed

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.userActivity.impl.worker.StatisticsUploadWorker
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Worker map keys 240 and 245: the worker the application's worker factory builds sends its input to the backend (the
// stand-in): an activity's statistic, and a weather feedback.
@RunWith(RobolectricTestRunner::class)
class UploadWorkersTest {
    /**
     * A new server is started for each test instance, and its URL is stored under backend.url so
     * that code reading that property sends requests to this server.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        // Clearing the property keeps the next test from using this server's address after it is
        // closed.
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun run(worker: Class<*>, input: Data): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        // The worker is created by class name through the factory, so a missing mapping fails
        // here. The !! catches a null, and get() blocks until the work's result is ready.
        return app.workManagerConfiguration.workerFactory.createWorker(app, worker.name, testWorkerParameters(input))!!.startWork().get()
    }

    @Test
    fun anActivitysStatisticReachesTheBackend() {
        val input = workDataOf("statistics" to """{"reference":"activity","type":"activityView","referenceId":42}""")
        assertEquals(ListenableWorker.Result.success(), run(StatisticsUploadWorker::class.java, input))
        // Each field is read as JSON primitive content, so the numeric referenceId 42 compares as
        // "42".
        assertEquals(listOf(listOf("activity", "activityView", "42")),
            backend.postedStatistics.map { s -> listOf("reference", "type", "referenceId").map { s.getValue(it).jsonPrimitive.content } })
    }

    @Test
    fun aWeatherFeedbackReachesTheBackend() {
        val input = workDataOf(UploadFeedbackWorker.RATING to 4, UploadFeedbackWorker.FEEDBACK to "Radar was late")
        assertEquals(ListenableWorker.Result.success(), run(UploadFeedbackWorker::class.java, input))
        // single() requires exactly one posted feedback. The int rating 4 is read back as "4".
        assertEquals(listOf("4", "Radar was late"), backend.weatherFeedback.single().let { f -> listOf("rating", "feedback").map { f.getValue(it).jsonPrimitive.content } })
    }
}
