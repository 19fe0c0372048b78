/*
 * Checks how PeakFinderOfflineDataWorker turns its OfflineDataProvider's Result into a WorkManager
 * result: a success gives success and a failure gives retry. A fake provider returns a mutable
 * answer and counts its calls.
 */
package com.brinefen.tour.peakFinder.impl

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.OfflineDataProvider
import unnamed.testWorkerParameters

// Peak finder offline data: the worker provisions the data; a failed download is tried
// again later instead of leaving the peak finder without data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeakFinderOfflineDataWorkerTest {
    @Test
    fun provisionedDataSucceedsAndFailureRetries() = runBlocking {
        var answer: Result<Unit> = Result.success(Unit)
        var calls = 0
        val data = object : OfflineDataProvider {
            // The call is counted after the answer has been read, so calls shows how many times
            // the worker asked for provisioning.
            override suspend fun provision(): Result<Unit> = answer.also { calls++ }
        }
        // Each run builds a fresh worker with empty input data around the same fake.
        fun run() = PeakFinderOfflineDataWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(Data.EMPTY), data)

        assertEquals(ListenableWorker.Result.success(), run().doWork())
        answer = Result.failure(java.io.IOException("tile host unreachable"))
        assertEquals(ListenableWorker.Result.retry(), run().doWork())
        // Two runs and two calls mean each doWork asked the provider exactly once.
        assertEquals(2, calls)
    }
}
