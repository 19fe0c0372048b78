/*
 * Runs AfterLoginWorker's doWork once under Robolectric with an empty input Data and a counting
 * FavoriteSyncScheduler, then checks that the work reports success and that the scheduler was
 * called exactly once.
 */
package com.brinefen.tour.common.impl.auth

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
import unnamed.FavoriteSyncScheduler
import unnamed.testWorkerParameters

// After login: the work run after a login schedules the favourites sync and ends done.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AfterLoginWorkerTest {
    @Test
    fun loginSchedulesFavoritesSync() = runBlocking {
        // The anonymous scheduler below captures this counter, so every schedule() call shows up
        // here; a second call would make it 2 and fail the assertion.
        var scheduled = 0
        val favorites = object : FavoriteSyncScheduler {
            override fun schedule() { scheduled++ }
        }
        val result = AfterLoginWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(Data.EMPTY), favorites).doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, scheduled)
    }
}
