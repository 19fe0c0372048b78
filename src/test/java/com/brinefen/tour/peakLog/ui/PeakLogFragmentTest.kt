package com.brinefen.tour.peakLog.ui

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.navigation.LocalGeoObjectIdentifier
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity

// The peak log: for a signed-in user the dashboard's peak log row lists the peaks that the user's stored
// activities passed (their geo-object relations), with how often and when last; a peak opens its geo object detail.
@RunWith(RobolectricTestRunner::class)
class PeakLogFragmentTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun activity(id: Long, userId: String, start: Long) = UserActivityEntity(
        id, null, null, null, 1, null, null, userId, "Walk", null, null,
        TrackStats(9000f, 500, 2874, 1400, 1400, null, null, null, null, 18000, 16000, start, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.SYNCED, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    private val graph get() = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    /**
     * Signs Anna in, stores the activities that [of] gives for her id, the geo objects (id, name, type) and which activity
     * [passed] which, as the relations worker does, and opens the dashboard's peak log row: the activity and the log's view.
     */
    private fun openPeakLog(
        of: (String) -> List<UserActivityEntity>, objects: List<Triple<String, String, String>>, passed: List<Pair<Long, String>>,
    ): Pair<MainActivity, ComposeView> {
        MainTabs.resetCompose()
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        val userId = runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id
        runBlocking { of(userId).forEach { graph.getUserActivityDao().insertUserActivity(it) } }
        val db = (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase
        for ((id, name, type) in objects) {
            db.execSQL("INSERT INTO geo_objects_osm (id, name, type, label, geometry, latitude, longitude, elevation) VALUES (?, ?, ?, ?, '', 47.5, 12.5, 2874)",
                arrayOf(id, name, type, name))
        }
        for ((activityId, geoObjectId) in passed) {
            db.execSQL("INSERT INTO ActivityGeoObjectRelation (userActivityId, geoObjectId, progress, shortList) VALUES (?, ?, 0.5, 1)",
                arrayOf(activityId, geoObjectId))
        }

        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.list_item) != null }
        activity.findViewById<View>(R.id.list_item).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.peak_log }
        val log = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<PeakLogFragment>().single().requireView() as ComposeView
        return activity to log
    }

    private val june = LocalDate.of(2025, 6, 10)
    private val start = june.atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    @Test
    fun theDashboardsPeakLogListsThePeaksTheUsersActivitiesPassed() {
        // Two of the user's walks passed the peak; one also passed a hut (no peak), someone else's walk another peak.
        val (activity, log) = openPeakLog(
            { userId -> listOf(activity(1, userId, start - 86_400 * 30), activity(2, userId, start), activity(3, "someone", start)) },
            listOf(Triple("n1", "Testkogel", "peak"), Triple("n2", "Alm hut", "hut"), Triple("n3", "Their peak", "peak")),
            listOf(1L to "n1", 2L to "n1", 1L to "n2", 3L to "n3"),
        )
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Testkogel" in MainTabs.texts(log) }
        // In the user's units, as the app's formatter gives them.
        val formatter = graph.settingsUnitFormatterProvider.get().formatter().value
        val height = formatter.formatAltitude(2874.0).toText()
        val texts = MainTabs.texts(log)
        assertTrue(texts.toString(), "Peaks: 1 · highest: Testkogel ($height)" in texts)
        assertEquals(listOf("Testkogel", "$height · 2× · last ${formatter.formatDate(june, false)}"), texts.takeLast(2))

        MainTabs.tap(log, "Testkogel")
        idleUntil { activity.navController.currentDestination?.id == 2131362789 }
        val opened = activity.navController.currentBackStackEntry?.arguments?.getParcelable<LocalGeoObjectIdentifier>("geoObject")
        assertEquals("n1", opened?.id)
    }

    @Test
    fun theSortOrderControlReversesThePeakLog() {
        // An older walk passed one peak, a newer walk another.
        val (activity, log) = openPeakLog(
            { userId -> listOf(activity(1, userId, start - 86_400 * 30), activity(2, userId, start)) },
            listOf(Triple("n1", "Testkogel", "peak"), Triple("n2", "Zinken", "peak")),
            listOf(1L to "n1", 2L to "n2"),
        )
        fun peaks() = MainTabs.texts(log).filter { it == "Testkogel" || it == "Zinken" }
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); peaks().size == 2 }
        // Last visit, newest first.
        assertEquals(listOf("Zinken", "Testkogel"), peaks())

        MainTabs.tap(log, activity.getString(R.string.peak_log_descending))
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.getString(R.string.peak_log_ascending) in MainTabs.texts(log) }
        assertEquals(listOf("Testkogel", "Zinken"), peaks())
    }
}
