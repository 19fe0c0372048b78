package com.brinefen.tour.poi.ui.overview

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppGraph
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// Job 30's overview: the dashboard's POI row lists the user's stored POIs.
@RunWith(RobolectricTestRunner::class)
class PoiOverviewFragmentTest {
    @Before
    fun resetCompose() = MainTabs.resetCompose()

    /** Puts a POI into the app's POI store (TourenDatabase). */
    private fun store(id: Long, userId: String?, title: String, place: String?, deleted: Boolean = false, text: String? = null) {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO POI (id, lat, lng, visibility, title, locationName, deleted, updated, userId, description) VALUES (?, 47.3, 11.4, 'Private', ?, ?, ?, 0, ?, ?)",
            arrayOf(id, title, place, if (deleted) 1 else 0, userId, text),
        )
    }

    private fun openOverview(): MainActivity {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.options_item) != null }
        activity.findViewById<View>(R.id.options_item).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.poi_overview }
        return activity
    }

    @Test
    fun theDashboardsPoiRowListsTheUsersPois() {
        // Signed out, the POIs stored without a user are the user's; another user's and a deleted one are not listed.
        store(3, null, "Spring", "Hall")
        store(-1, null, "Bench", null)
        store(4, "someone", "Their hut", "Elsewhere")
        store(5, null, "Gone", null, deleted = true)
        val activity = openOverview()
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        // The list's rows are composed in a frame: the main looper's clock runs on.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(list).isNotEmpty() }
        // The one stored here only (a negative id) stands first.
        assertEquals(listOf("Bench", "Spring", "Hall"), MainTabs.texts(list))
    }

    @Test
    fun aTappedPoiOpensItsDetail() {
        store(7, null, "Spring", "Hall", text = "Cold water all year")
        val activity = openOverview()
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(list).isNotEmpty() }
        MainTabs.tap(list, "Spring")
        idleUntil { activity.navController.currentDestination?.id == R.id.res_2131362805 }
        assertEquals(7L, activity.navController.currentBackStackEntry?.arguments?.getLong("id"))
        val detail = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        val header = detail.findViewById<ComposeView>(R.id.rootView)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(header).isNotEmpty() && rows.childCount > 0 }
        assertEquals(listOf("Spring", "Private"), MainTabs.texts(header))
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Cold water all year", "Hall", "47.30000, 11.40000"), texts)
    }
}
