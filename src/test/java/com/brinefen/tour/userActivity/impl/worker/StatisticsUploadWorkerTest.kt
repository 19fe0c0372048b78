/*
 * Drives StatisticsUploadWorker directly through doWork, using hand-built WorkerParameters and a
 * DeferredBatcher over a fake upload API. The tests set the fake API's result through a shared
 * field and read what it received from a shared list. The first test checks how upload outcomes
 * become worker results: a success records the parsed request, a failed upload gives retry, and
 * empty input gives failure. The second test skips the worker and calls the batcher directly,
 * checking that an enqueue made during an upload still gets its answer.
 */
package com.brinefen.tour.userActivity.impl.worker

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DeferredBatcher
import unnamed.StatisticsRequest
import unnamed.StatisticsUploadApi
import unnamed.TourScope
import java.util.UUID
import java.util.concurrent.Executors

// Activity view statistics are uploaded in the background: the queued JSON reaches the
// upload as a request, a failed upload is retried later, and a run without input fails for good; a statistic
// queued while another one uploads doesn't leave the first one waiting.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsUploadWorkerTest {
    /**
     * Every list handed to the fake api is appended here, across all runs within one test; the
     * first assertion on it runs before the later runs add more.
     */
    private val uploaded = mutableListOf<StatisticsRequest>()
    /**
     * The Result the fake api returns; reassigning it between runs switches the next upload from
     * success to failure.
     */
    private var answer: Result<Any?> = Result.success(Unit)
    private val api = object : StatisticsUploadApi {
        override suspend fun upload(requests: List<StatisticsRequest>): Result<Any?> = answer.also { uploaded += requests }
    }
    /**
     * A scope on Dispatchers.Default that also satisfies TourScope, so the batcher's work runs off
     * the runBlocking thread.
     */
    private val scope = object : TourScope, CoroutineScope by CoroutineScope(Dispatchers.Default) {}

    private fun run(input: Data): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        // One single-thread executor serves as both the background and the task executor; the
        // progress and foreground updaters throw, so a worker that tried to use either would fail
        // the run.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() }, ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
        // Each run builds a new batcher around the same api and scope, so only the shared list and
        // answer carry over between runs.
        StatisticsUploadWorker(RuntimeEnvironment.getApplication(), params, DeferredBatcher(api, scope)).doWork()
    }

    @Test
    fun queuedStatisticReachesTheUploadAndFailuresRetry() {
        // The JSON carries four keys, but the expected request holds only referenceId 42 and type
        // "view".
        val input = Data.Builder().putString("statistics", """{"reference":"activity","type":"view","referenceId":42,"extra":1}""").build()
        assertEquals(ListenableWorker.Result.success(), run(input))
        assertEquals(listOf(StatisticsRequest(42L, "view")), uploaded)

        // With the api now failing, the same input yields retry; Data.EMPTY has no "statistics"
        // key and yields failure.
        answer = Result.failure(IllegalStateException("offline"))
        assertEquals(ListenableWorker.Result.retry(), run(input))
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY))
    }

    @Test
    fun uploadInProgressIsAnsweredWhenAnotherStatisticIsQueued() = runBlocking {
        // The slow api completes this on entry, so the second enqueue is issued only once the
        // first upload is underway.
        val uploading = CompletableDeferred<Unit>()
        val slowApi = object : StatisticsUploadApi {
            // The 300 ms delay keeps the first upload in progress while the second enqueue
            // arrives.
            override suspend fun upload(requests: List<StatisticsRequest>): Result<Any?> = answer.also { uploading.complete(Unit); delay(300) }
        }
        val batcher = DeferredBatcher(slowApi, scope)
        val first = async { batcher.enqueue(StatisticsRequest(1L, "view")) }
        uploading.await()
        val second = async { batcher.enqueue(StatisticsRequest(2L, "view")) }
        // Both callers must receive the api's answer within five seconds; an enqueue left waiting
        // would make withTimeout throw instead.
        withTimeout(5_000) { assertEquals(listOf(answer, answer), listOf(first.await(), second.await())) }
    }
}
