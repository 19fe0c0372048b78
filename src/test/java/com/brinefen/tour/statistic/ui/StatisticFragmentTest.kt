/*
 * Seeds the app's database with five user activities at chosen ages, opens the main screen,
 * follows the dashboard's statistics row and checks the first page's rows against sums worked out
 * here. The row helper digs through two levels of fragment managers to the StatisticFragment,
 * takes its page for period index 0 that has a view, and reads one row's two formatted values and
 * its title. All rows are inserted before the activity opens. Every check waits with idleUntil
 * first, because the pages fill in after the screen appears.
 */
package com.brinefen.tour.statistic.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.Booleans
import unnamed.FormattedValue
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StatisticFragmentPage
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity

// The dashboard's statistics row opens the statistics, whose first page sums the stored activities of the last
// 30 days against the 30 days before, and whose year range sums this calendar year's against the last.
@RunWith(RobolectricTestRunner::class)
class StatisticFragmentTest {
    /**
     * Seconds in one day (86,400); every timestamp in this test is in epoch seconds.
     */
    private val day = 24L * 60 * 60
    /**
     * Fixed once per test instance, so all the offsets below share the same "now".
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * Only the id, user id, start, distance, ascent and moving seconds vary. The next field is
     * ascent / 2 by integer division (800 gives 400), and it is what the descent row sums. The
     * field before moving seconds is moving seconds plus 600.
     */
    private fun activity(id: Long, userId: String?, start: Long, meters: Float, ascent: Int, movingSeconds: Long) = UserActivityEntity(
        id, null, null, null, null, null, null, userId, "Walk", null, null,
        TrackStats(meters, 500, 900, ascent, ascent / 2, null, null, null, null, movingSeconds + 600, movingSeconds, start,
            null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    /** The shown page's row of [rowId]: its value, comparison and title. */
    private fun row(activity: MainActivity, rowId: Int): Triple<FormattedValue?, FormattedValue?, String> {
        // Both single calls throw unless exactly one StatisticFragment exists and exactly one of
        // its pages has period index 0 and a created view.
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StatisticFragment>().single().childFragmentManager.fragments
            .filterIsInstance<StatisticFragmentPage>().single { it.requireArguments().getInt("ARG_PERIOD_INDEX") == 0 && it.view != null }
        val row = page.requireView().findViewById<View>(rowId)
        // The first value is the period's figure and the second the comparison, as the checks pair
        // them: 15,000 m now against 8,000 m before.
        return Triple(row.findViewById<UnitFormattingTextView>(R.id.valueCaption).formattedValue,
            row.findViewById<UnitFormattingTextView>(R.id.valueLarge).formattedValue,
            row.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun statisticsSumTheStoredActivitiesOfEachPeriod() {
        // clear() drops the current time of day, so this is exactly midnight on 1 January, local
        // time.
        val yearStart = Calendar.getInstance().apply { val year = get(Calendar.YEAR); clear(); set(year, Calendar.JANUARY, 1) }.timeInMillis / 1000
        // Mid-June of last year at noon, far from both ends of the year and more than 60 days
        // back.
        val lastYear = Calendar.getInstance().apply { set(get(Calendar.YEAR) - 1, Calendar.JUNE, 15, 12, 0, 0) }.timeInMillis / 1000
        // Five days ago falls in the last 30 days.
        val recent = now - 5 * day
        // 40 days ago falls in the 30 days before that, so it is the comparison figure.
        val older = now - 40 * day
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()
        runBlocking {
            dao.insertUserActivity(activity(1, null, recent, 12000f, 800, 3000))
            dao.insertUserActivity(activity(2, null, recent - day, 3000f, 200, 1200))
            dao.insertUserActivity(activity(3, null, older, 8000f, 400, 2400))
            dao.insertUserActivity(activity(4, null, lastYear, 7000f, 700, 1800))
            // Another user's activity doesn't count.
            dao.insertUserActivity(activity(5, "someone", recent, 9000f, 900, 3600))
        }
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.statistics_item) != null }
        activity.findViewById<View>(R.id.statistics_item).performClick()
        idleUntil { activity.findViewById<ViewPager2>(2131363178)?.adapter != null }
        assertEquals(R.id.statistics, activity.navController.currentDestination?.id)
        val formatter = Booleans()

        // The last 30 days: the two recent activities, against the one 40 days ago.
        idleUntil { row(activity, R.id.row_distance).first == formatter.formatDistance(15000.0) }
        // Last 30 days: 12,000 + 3,000 = 15,000 m against the single 8,000 m walk; last year's and
        // the other user's walks fall in neither.
        assertEquals(Triple(formatter.formatDistance(15000.0), formatter.formatDistance(8000.0), "Last 30 days"), row(activity, R.id.row_distance))
        // 800 + 200 = 1,000 m of ascent.
        assertEquals(formatter.formatAscent(1000.0), row(activity, R.id.row_ascent).first)
        // 400 + 100 = 500 m of descent, the halved ascents.
        assertEquals(formatter.formatAscent(500.0), row(activity, R.id.row_descent).first)
        // 3,000 + 1,200 = 4,200 seconds of moving time.
        assertEquals(Booleans.formatDurationWithUnit(4200L, false), row(activity, R.id.row_moving_time).first)

        // The year range: this calendar year's activities against last year's.
        activity.findViewById<View>(2131361877).performClick()
        // The four counted walks' starts and distances; the other user's walk is left out.
        val stored = listOf(recent to 12000.0, recent - day to 3000.0, older to 8000.0, lastYear to 7000.0)
        // Split at 1 January, not fixed. On 3 January, for example, even "recent" lies in last
        // year. Most of the year this gives 23,000 m against 7,000 m.
        val (thisYear, before) = stored.partition { it.first >= yearStart }.let { (year, rest) -> year.sumOf { it.second } to rest.sumOf { it.second } }
        // The title is checked as well as the distance. In early January the year's total can
        // equal the 30-day 15,000 m, so the distance alone would not prove the range switched.
        idleUntil { row(activity, R.id.row_distance).let { it.third == "Calendar year" && it.first == formatter.formatDistance(thisYear) } }
        assertEquals(Triple(formatter.formatDistance(thisYear), formatter.formatDistance(before), "Calendar year"), row(activity, R.id.row_distance))
    }
}
