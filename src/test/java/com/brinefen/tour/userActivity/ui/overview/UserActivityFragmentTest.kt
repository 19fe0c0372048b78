package com.brinefen.tour.userActivity.ui.overview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity

// Job 21's list: the dashboard's activities row opens the list of the user's stored activities, newest first.
@RunWith(RobolectricTestRunner::class)
class UserActivityFragmentTest {
    private fun activity(id: Long, userId: String?, title: String, meters: Float, start: Long, visibility: Int? = null) = UserActivityEntity(
        id, null, null, null, null, null, null, userId, title, null, null,
        TrackStats(meters, 500, 900, 100, 100, null, null, null, null, 3600L, 3000L, start, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, visibility, 0, false,
    )

    /** Puts [rows] into the app's activity store (TourenDatabase). */
    private fun store(vararg rows: UserActivityEntity) {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()
        runBlocking { rows.forEach { dao.insertUserActivity(it) } }
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(2131362961)

    private fun openList(): MainActivity {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.user_activities }
        return activity
    }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(2131362961) ?: return emptyList()
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun theDashboardsActivitiesRowListsTheStoredActivities() {
        val now = System.currentTimeMillis() / 1000
        // Another user's activity is not listed.
        store(activity(1, null, "Morning walk", 2500f, now - 7200), activity(2, null, "Evening ride", 12000f, now - 3600),
            activity(3, "someone", "Their hike", 7000f, now - 1800))
        val activity = openList()
        idleUntil { rows(activity).size == 2 }
        assertEquals(R.id.user_activities, activity.navController.currentDestination?.id)
        val formatter = Booleans()
        assertEquals(
            listOf("Evening ride\n" + formatter.formatDistance(12000.0).toText(), "Morning walk\n" + formatter.formatDistance(2500.0).toText()),
            rows(activity),
        )
        // The sticky month header is laid out over the list's width as the list draws.
        list(activity).draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888)))
        assertEquals(list(activity).getChildAt(0).width, (list(activity).getItemDecorationAt(0) as unnamed.CarouselDecoration).footerView.width)
    }

    @Test
    fun theListLoadsPageAfterPageAndFiltersByVisibility() {
        val now = System.currentTimeMillis() / 1000
        store(*Array(30) { activity(it + 1L, null, "Walk ${it + 1}", 1000f, now - it * 3600L, if (it == 29) 2 else 0) })
        val activity = openList()
        idleUntil { (list(activity).adapter?.itemCount ?: 0) > 0 }
        // The rows the screen shows are loaded, a page of 6 at a time, not all 30.
        val loaded = list(activity).adapter!!.itemCount
        assertEquals(0, loaded % 6)
        assertEquals(true, loaded < 30)
        // Scrolling to the end loads the next pages.
        idleUntil {
            list(activity).scrollToPosition(list(activity).adapter!!.itemCount - 1)
            list(activity).adapter!!.itemCount == 30
        }
        assertEquals(30, list(activity).adapter!!.itemCount)

        // The toolbar's visibility filter: the public option leaves the one public activity.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.filter_visibility, 0)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserActivityFragment>().single()
        idleUntil { fragment.childFragmentManager.fragments.any { it is UserActivityVisibilityFilterOptionsBottomSheet } }
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<UserActivityVisibilityFilterOptionsBottomSheet>().single()
        (sheet.requireView() as android.view.ViewGroup).getChildAt(2).performClick()
        idleUntil { list(activity).adapter!!.itemCount == 1 }
        assertEquals(listOf("Walk 30\n" + Booleans().formatDistance(1000.0).toText()), rows(activity))
    }
}
