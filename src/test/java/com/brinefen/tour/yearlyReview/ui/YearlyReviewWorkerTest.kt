/*
 * Calls YearlyReviewWorker.doWork directly with an in-memory CardProvider and checks the result of
 * each run. The fake adds every year it generates to built and stored, and storedReview answers
 * from stored, so a second run for the same year finds its review already present. Setting
 * buildFails makes generateReview throw before anything is recorded.
 */
package com.brinefen.tour.yearlyReview.ui

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CardProvider
import unnamed.YearlyReviewModel
import unnamed.testWorkerParameters

// Yearly review: the worker builds the review of the year it is given, once; a year
// already built, a missing year or a failed build ends the work without another try.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YearlyReviewWorkerTest {
    /**
     * Shared by every run in one test; this is what lets the second 2024 run see the first one's
     * review.
     */
    private val stored = mutableSetOf<Int>()
    private val built = mutableListOf<Int>()
    private var buildFails = false
    /**
     * Only generateReview and storedReview feed these tests; the other members return fixed flows.
     */
    private val reviews = object : CardProvider {
        override suspend fun generateReview(year: Int) {
            if (buildFails) throw IllegalStateException("no activities")
            built += year
            stored += year
        }
        override fun storedReview(year: Int): Flow<Boolean> = flowOf(year in stored)
        override fun observeCards(): Flow<List<Int>> = flowOf(stored.toList())
        override fun clear() = stored.clear()
        override fun reviewCards(year: Int): Flow<List<YearlyReviewModel>?> = flowOf(null)
    }

    /**
     * Skips WorkManager and calls doWork inside runBlocking; the pairs become the worker's input
     * data.
     */
    private fun run(vararg input: Pair<String, Any?>): ListenableWorker.Result = runBlocking {
        YearlyReviewWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(workDataOf(*input)), reviews).doWork()
    }

    @Test
    fun reviewIsBuiltOncePerYear() {
        assertEquals(ListenableWorker.Result.success(), run("year" to 2024))
        // The review for 2024 is already stored, so the run fails without calling generateReview
        // again, and built holds 2024 once.
        assertEquals(ListenableWorker.Result.failure(), run("year" to 2024))
        assertEquals(listOf(2024), built)
    }

    @Test
    fun missingYearOrFailedBuildEndsWithoutRetry() {
        // With no "year" key the work fails.
        assertEquals(ListenableWorker.Result.failure(), run())
        buildFails = true
        // The thrown build ends in failure, not retry, and records nothing in built.
        assertEquals(ListenableWorker.Result.failure(), run("year" to 2023))
        assertEquals(emptyList<Int>(), built)
    }
}
