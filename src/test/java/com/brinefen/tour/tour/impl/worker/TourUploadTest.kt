/*
 * Registers a user and saves a two-waypoint route through the planning tab's view model. It then
 * runs the queued upload by building TourUploadWorker with the application's worker factory and
 * starting it directly. A local BackendServer takes the upload. The checks cover the title sent,
 * that the local tour now lives under the backend's id as synced, and that a tour marked deleted
 * and uploaded again is gone on both sides. The backend URL system property is set when the test
 * instance is built and cleared after the test.
 */
package com.brinefen.tour.tour.impl.worker

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.LatLng2
import unnamed.SyncRepository2
import unnamed.TourExtras
import unnamed.TourUploadScheduler
import unnamed.testWorkerParameters

// The tour upload: a route a signed-in user saves in the planning tab queues TourUploadWorker, which uploads it to the
// backend and keeps it under the backend's id as synced; a tour then marked deleted is deleted there and here. The
// queued worker is run by the test as the application's worker factory builds it (WorkManager's part, the host's).
@RunWith(RobolectricTestRunner::class)
class TourUploadTest {
    /**
     * Set in the initializer, so the URL is in place before the application's code asks for it
     * during the test.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        // Cleared so later tests in the same JVM do not reach a closed server.
        System.clearProperty("backend.url")
        backend.close()
    }

    private val app = RuntimeEnvironment.getApplication() as TourenApplication

    private fun runUpload(): ListenableWorker.Result {
        // Proves the save queued unique work under UNIQUE_NAME before the worker is run by hand.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(TourUploadScheduler.UNIQUE_NAME).get().isNotEmpty())
        // Built outside WorkManager with empty input; the !! fails the test if the factory does
        // not recognise the class name.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, TourUploadWorker::class.java.name, testWorkerParameters(Data.EMPTY))
        return worker!!.startWork().get()
    }

    @Test
    fun aSavedRouteIsUploadedAndKeptUnderTheBackendsIdAndADeletedOneIsDeletedThere() = runBlocking {
        // Registered before the activity starts; getOrThrow fails the test if registration fails.
        AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131362080
        // Polls up to 200 times. Each round advances the main looper by 50 ms of fake time, then
        // sleeps 10 ms of real time for background threads, so it gives about 10 s of looper time
        // before failing.
        fun settle(condition: () -> Boolean) {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (condition()) return
                Thread.sleep(10)
            }
            throw AssertionError("not reached")
        }
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager
        settle { nav.primaryNavigationFragment is CreateRoutingFragment }
        val planner = nav.primaryNavigationFragment as CreateRoutingFragment
        planner.viewModel.addWaypointAt(LatLng2(47.26, 11.39))
        planner.viewModel.addWaypointAt(LatLng2(47.30, 11.39))
        // Saving needs a calculated route between the two points, 0.04° apart on one meridian.
        settle { planner.viewModel.state.value.route.route != null }
        planner.viewModel.onSaveTourClicked()
        // The saved toast is the only signal here that saving finished.
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }
        val saved = planner.viewModel.selectedTour.value!!

        assertEquals(ListenableWorker.Result.success(), runUpload())
        // single fails unless exactly one tour reached the backend; its key is the backend's id.
        val (serverId, sent) = backend.storedTours.entries.single()
        // The sent field is a JSON string element, so its text includes the quotes.
        assertEquals("\"${saved.title}\"", sent["Titel"].toString())
        val tours: SyncRepository2 = ((app as GeneratedComponentManager<*>).generatedComponent() as AppGraph).createTourDetailsStore()
        // The tour is no longer stored under the id it was saved with.
        assertNull(tours.fetchTrack(saved.tourId))
        assertEquals(TourExtras.SYNC, tours.fetchTrack(serverId)!!.tour.tourSyncStat)

        // Marks the server-id tour with TourExtras.DELETED.
        tours.insertPoints(listOf(serverId), TourExtras.DELETED)
        // Queues the work again, so runUpload's check that unique work exists still passes.
        TourUploadScheduler(app).scheduleTourUpload()
        assertEquals(ListenableWorker.Result.success(), runUpload())
        assertEquals(emptyMap<Long, Any>(), backend.storedTours)
        assertNull(tours.fetchTrack(serverId))
    }
}
