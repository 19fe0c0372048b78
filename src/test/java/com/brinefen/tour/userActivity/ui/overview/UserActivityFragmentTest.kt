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
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import unnamed.AppGraph
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MonthStats
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityAdapter
import unnamed.UserActivityEntity
import unnamed.UserActivityRow

// The activities list: the dashboard's activities row opens the list of the user's stored activities, newest first.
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

    /** The activity rows' texts; the month rows are left out. */
    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(2131362961) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? TextView)?.text?.toString() }
    }

    private fun monthName(month: Month) = month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

    @Test
    fun theDashboardsActivitiesRowListsTheStoredActivities() {
        // Noon of 10 March, 5 April and 15 April 2026 (UTC): each stays in its month in any time zone.
        // Another user's activity is not listed.
        store(activity(1, null, "Morning walk", 2500f, 1773144000), activity(2, null, "Evening ride", 12000f, 1776254400),
            activity(3, "someone", "Their hike", 7000f, 1776254400), activity(4, null, "Afternoon run", 3000f, 1775390400))
        val activity = openList()
        idleUntil { (list(activity).adapter?.itemCount ?: 0) == 5 }
        assertEquals(R.id.user_activities, activity.navController.currentDestination?.id)
        val formatter = Booleans()
        assertEquals("Evening ride\n" + formatter.formatDistance(12000.0).toText(), rows(activity).first())
        // A month row stands before each month's activities, newest first, with the month's summed distance.
        val adapter = list(activity).adapter as UserActivityAdapter
        val items = (0 until adapter.itemCount).map { adapter.itemAt(it) }
        assertEquals(
            listOf(monthName(Month.APRIL), "Evening ride", "Afternoon run", monthName(Month.MARCH), "Morning walk"),
            items.map { if (it is MonthStats) it.title.value else (it as UserActivityRow).title },
        )
        assertEquals(formatter.formatDistance(15000.0), (items[0] as MonthStats).distance)
        // The sticky month header is laid out over the list's width as the list draws, and names the top row's month.
        list(activity).draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(400, 800, android.graphics.Bitmap.Config.ARGB_8888)))
        val header = (list(activity).getItemDecorationAt(0) as unnamed.CarouselDecoration).footerView
        assertEquals(list(activity).getChildAt(0).width, header.width)
        assertEquals(monthName(Month.APRIL), header.findViewById<TextView>(R.id.month_title).text.toString())
    }

    @Test
    fun theListLoadsPageAfterPageAndFiltersByVisibility() {
        // Hourly back from noon of 20 March 2026 (UTC): all in March, so the list holds one month row before them.
        store(*Array(30) { activity(it + 1L, null, "Walk ${it + 1}", 1000f, 1774008000 - it * 3600L, if (it == 29) 2 else 0) })
        val activity = openList()
        idleUntil { (list(activity).adapter?.itemCount ?: 0) > 0 }
        // The rows the screen shows are loaded, a page of 6 at a time, not all 30.
        val loaded = list(activity).adapter!!.itemCount - 1
        assertEquals(0, loaded % 6)
        assertEquals(true, loaded < 30)
        // Scrolling to the end loads the next pages.
        idleUntil {
            list(activity).scrollToPosition(list(activity).adapter!!.itemCount - 1)
            list(activity).adapter!!.itemCount == 31
        }
        assertEquals(31, list(activity).adapter!!.itemCount)

        // The toolbar's visibility filter: the public option leaves the one public activity.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.filter_visibility, 0)
        val fragment = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UserActivityFragment>().single()
        idleUntil { fragment.childFragmentManager.fragments.any { it is UserActivityVisibilityFilterOptionsBottomSheet } }
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<UserActivityVisibilityFilterOptionsBottomSheet>().single()
        (sheet.requireView() as android.view.ViewGroup).getChildAt(2).performClick()
        idleUntil { list(activity).adapter!!.itemCount == 2 }
        assertEquals(listOf("Walk 30\n" + Booleans().formatDistance(1000.0).toText()), rows(activity))
    }

    @Test
    fun aSignedInUserSeesTheirOwnActivities() {
        val backend = backend.BackendServer()
        System.setProperty("backend.url", backend.baseUrl)
        try {
            val auth = unnamed.AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication())
            runBlocking { auth.register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
            val userId = (auth.userInfo().value as unnamed.UserProfile).id
            store(activity(1, userId, "Her hike", 7000f, 1776254400), activity(2, null, "Signed-out walk", 2500f, 1773144000))
            val activity = openList()
            idleUntil { (list(activity).adapter?.itemCount ?: 0) == 2 }
            assertEquals(listOf("Her hike\n" + Booleans().formatDistance(7000.0).toText()), rows(activity))
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }
}
