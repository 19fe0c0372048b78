/*
 * Each test builds the app through AppGraph, reaches the dashboard with MainTabs.open and waits
 * with idleUntil, since data loads and navigation land only after the main looper runs. The
 * statistics tests insert UserActivityEntity rows through the TourenDatabase DAO before opening
 * the screen, then compare each UnitFormattingTextView's FormattedValue with what a Booleans
 * formatter makes of the expected sums. State outlives a test in this process: the unit setting is
 * put back to metric in a finally block, and the Compose-based tests call MainTabs.resetCompose
 * first. The graph test draws a StatsGraphView alone on a recording Canvas.
 */
package com.brinefen.tour.userProfile.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import com.brinefen.tour.common.ui.view.StatsGraphView
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import com.brinefen.tour.maps.ui.heatmap.HeatmapActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.Booleans
import unnamed.FormattedValue
import unnamed.GraphDataPoint
import unnamed.GraphStyle
import unnamed.GraphTimeValue
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MeasurementSystem
import unnamed.UnitSettings
import unnamed.UserSettingsRepository
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity

// The dashboard: the weekly figures of the last four weeks come from the activities stored in TourenDatabase, and a
// signed-out user's taps on the features behind the login (the yearly review, the peak log, the notifications) ask for it;
// the rows show and open the screens their titles name.
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentTest {
    /**
     * Seconds in a day, because the start times below are epoch seconds.
     */
    private val day = 24L * 60 * 60

    /**
     * The start is daysAgo days before now, so the row falls in whichever period that age selects;
     * ascent fills two TrackStats slots, and a null userId is the signed-out user's.
     */
    private fun activity(id: Long, userId: String?, daysAgo: Long, meters: Float, ascent: Int) = UserActivityEntity(
        id, null, null, null, null, null, null, userId, "Walk", null, null,
        TrackStats(meters, 500, 900, ascent, ascent, null, null, null, null, 3600L, 3000L,
            System.currentTimeMillis() / 1000 - daysAgo * day, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    private fun openDashboard(): MainActivity = MainTabs.open(2131362089)

    /** The login flow is open over the dashboard, asked for from the dashboard (MyBrinefen); back to the dashboard. */
    private fun assertLoginOpened(activity: MainActivity) {
        // The top back-stack entry must be the login flow; its "args" parcelable carries the
        // source that asked for it.
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.authentication, entry.destination.id)
        assertEquals(AuthenticationEvents.Source.MyBrinefen, entry.arguments!!.getParcelable("args", AuthNavHostArgs::class.java)!!.source)
        // Popping back and waiting for list_item leaves the dashboard ready for the caller's next
        // tap.
        activity.navController.popBackStack()
        idleUntil { activity.findViewById<View>(R.id.list_item) != null }
    }

    /**
     * Searches only inside statistics_summary; the result is null until the figures are bound,
     * which is why tests wait for non-null.
     */
    private fun value(activity: MainActivity, id: Int): FormattedValue? =
        activity.findViewById<View>(R.id.statistics_summary).findViewById<UnitFormattingTextView>(id).formattedValue

    @Test
    fun weeklyFiguresComeFromStoredActivities() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val dao = (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao()
        // The rows must be stored before the dashboard opens, so its first load already sees them.
        runBlocking {
            // Worked figures: the 1- and 8-day rows fall in the current four weeks (10000 + 2500 =
            // 12500 m), the 30-day row in the four weeks before (10000 m); the change is 2500 m,
            // which is 25% of 10000.
            dao.insertUserActivity(activity(1, null, 1, 10000f, 800))
            dao.insertUserActivity(activity(2, null, 8, 2500f, 200))
            dao.insertUserActivity(activity(3, null, 30, 10000f, 1200))
            // Another user's activity and one older than the two periods don't count.
            dao.insertUserActivity(activity(4, "someone", 2, 7000f, 700))
            // At 60 days this row is older than both 28-day periods.
            dao.insertUserActivity(activity(5, null, 60, 7000f, 700))
        }
        val activity = openDashboard()
        val formatter = Booleans()
        idleUntil { value(activity, R.id.primary_value) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.statistics_container).visibility)
        assertEquals(formatter.formatDistance(12500.0), value(activity, R.id.primary_value))
        assertEquals(formatter.formatDistance(10000.0), value(activity, R.id.secondary_value))
        assertEquals(formatter.formatDistance(2500.0), value(activity, R.id.change_value))
        assertEquals(FormattedValue("25", "%"), value(activity, R.id.change_percentage))
        // A rotation of 0 points the trend up, for a rise.
        assertEquals(0f, activity.findViewById<View>(R.id.trend_icon).rotation)

        // The second option of the selector shows the ascent, which fell.
        val selector = activity.findViewById<com.brinefen.tour.common.ui.view.GroupedSelectorView>(R.id.grouped_selector)
        (selector.binding.subtitleView).performClick()
        // Ascent sums: 800 + 200 = 1000 now against 1200 before, a fall of 200, so the icon turns
        // to 180.
        idleUntil { value(activity, R.id.primary_value) == formatter.formatAscent(1000) }
        assertEquals(formatter.formatAscent(1200), value(activity, R.id.secondary_value))
        assertEquals(formatter.formatAscent(200), value(activity, R.id.change_value))
        assertEquals(180f, activity.findViewById<View>(R.id.trend_icon).rotation)
    }

    // The figures follow the unit setting, as the other screens do: an imperial user reads miles and feet.
    @Test
    fun anImperialUsersFiguresReadMilesAndFeet() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        runBlocking { (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao().insertUserActivity(activity(1, null, 1, 12874.75f, 640)) }
        val settings = graph.userSettingsRepositoryProvider.get() as UserSettingsRepository
        // Reads the measurement system the app's formatter has taken up, not the one just written,
        // so the wait below holds until the change has reached the formatter.
        fun units() = graph.settingsUnitFormatterProvider.get().formatter().value.settings.measurementSystem
        settings.setMeasurementSystem(MeasurementSystem.Imperial)
        try {
            // The setting is taken (as from the settings tab) before the user opens the dashboard.
            idleUntil { units() == MeasurementSystem.Imperial }
            val activity = openDashboard()
            val imperial = Booleans(UnitSettings(MeasurementSystem.Imperial))
            idleUntil { value(activity, R.id.primary_value) != null }
            assertEquals(imperial.formatDistance(12874.75), value(activity, R.id.primary_value))
            // 12874.75 m is 8 × 1609.344 m, so the text comes out as exactly 8 mi.
            assertEquals("8 mi", value(activity, R.id.primary_value)!!.toText())
            activity.findViewById<com.brinefen.tour.common.ui.view.GroupedSelectorView>(R.id.grouped_selector).binding.subtitleView.performClick()
            idleUntil { value(activity, R.id.primary_value) == imperial.formatAscent(640) }
            // 640 m is about 2099.7 ft, which shows as 2,100 ft.
            assertEquals("2,100 ft", value(activity, R.id.primary_value)!!.toText())
        } finally {
            // The setting's store outlives the test in this process: later tests read metric.
            settings.setMeasurementSystem(MeasurementSystem.Metric)
            // Waiting here keeps a later test from starting before the formatter is back on
            // metric.
            idleUntil { units() == MeasurementSystem.Metric }
        }
    }

    @Test
    fun signedOutUserIsAskedToLogInForTheYearlyReviewPeakLogAndNotifications() {
        // Starts from a fresh Compose state, since the notifications action below is found through
        // Compose texts.
        MainTabs.resetCompose()
        val activity = openDashboard()
        // With no stored activity there are no statistics to show.
        idleUntil { activity.findViewById<View>(R.id.about_item) != null }
        // Nothing is stored in this test, so the statistics block is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.statistics_container).visibility)

        activity.findViewById<View>(R.id.about_item).performClick()
        assertLoginOpened(activity)
        activity.findViewById<View>(R.id.list_item).performClick()
        // The second row's navigation lands only after the looper runs, so the test waits for the
        // login destination before checking it.
        idleUntil { activity.navController.currentDestination?.id == R.id.authentication }
        assertLoginOpened(activity)

        // The notifications action asks for the login too (the notification centre is the signed-in user's).
        val actions = activity.findViewById<ComposeView>(R.id.top_compose_view)
        // The action's text appears only once the Compose content is composed.
        idleUntil { activity.getString(R.string.notification_center_title) in MainTabs.texts(actions) }
        MainTabs.tap(actions, activity.getString(R.string.notification_center_title))
        assertLoginOpened(activity)
    }

    @Test
    fun eachRowShowsTheTitleOfTheScreenItOpens() {
        MainTabs.resetCompose()
        val activity = openDashboard()
        // Takes a row's title from the first TextView among the row's views.
        fun title(row: Int) = MainTabs.views(activity.findViewById(row)).filterIsInstance<TextView>().first().text.toString()
        // options_item is waited for as shown, not just present, so that the rows are laid out
        // before they are clicked.
        idleUntil { activity.findViewById<View>(R.id.options_item)?.isShown == true }
        for ((row, text, destination) in listOf(
            Triple(R.id.profile_item, "Activities", R.id.user_activities), Triple(R.id.account_item, "My tours", R.id.my_tours),
            Triple(R.id.settings_item, "Favourites", R.id.favorites), Triple(R.id.options_item, "POIs", R.id.poi_overview),
            Triple(R.id.share_item, "Utilities", R.id.utils_overview), Triple(R.id.info_item, "My ratings", R.id.my_tour_ratings),
            // An unpaid user's peak finder row opens the purchase (2131362771), a paying user's the peak finder (below).
            Triple(R.id.details_item, "Peak finder", 2131362771),
        )) {
            // The row's text is passed as the assertion message, naming which row failed.
            assertTrue(text, activity.findViewById<View>(row).isShown)
            assertEquals(text, title(row))
            activity.findViewById<View>(row).performClick()
            idleUntil { activity.navController.currentDestination?.id == destination }
            assertEquals(text, destination, activity.navController.currentDestination?.id)
            // Each row's screen is popped before the next row is tried, so every click starts from
            // the dashboard.
            activity.navController.popBackStack()
            idleUntil { activity.findViewById<View>(row)?.isShown == true }
        }
        // Setting isPaid on the billing store switches the same peak finder row from the purchase
        // to the peak finder itself.
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
        activity.findViewById<View>(R.id.details_item).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.fragment_peakfinder }
        assertEquals(R.id.fragment_peakfinder, activity.navController.currentDestination?.id)
        activity.navController.popBackStack()
        // The heatmap row is checked apart from the loop because it starts an Activity rather than
        // a navigation destination.
        idleUntil { activity.findViewById<View>(R.id.feature_item)?.isShown == true }
        assertEquals("Heatmap", title(R.id.feature_item))
        // The component class name of the intent the row starts names the heatmap activity.
        assertEquals(HeatmapActivity::class.java.name, MainTabs.startedBy(activity, R.id.feature_item).component!!.className)
    }

    // A second tap on the statistics' fold button while they fold unfolds them again.
    @Test
    fun aSecondTapWhileTheStatisticsFoldUnfoldsThem() {
        val activity = openDashboard()
        idleUntil { activity.findViewById<View>(R.id.statistics_icon) != null }
        val container = activity.findViewById<View>(R.id.statistics_container)
        val foldButton = activity.findViewById<View>(R.id.statistics_icon)
        // Two clicks without idling in between: the second falls while the fold is still running.
        foldButton.performClick()
        foldButton.performClick()
        // Past the fold's 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A scaleY of 1 and a rotation of 0 mean the statistics ended up unfolded.
        assertEquals(1f, container.scaleY)
        assertEquals(0f, foldButton.rotation)
    }

    // The dashboard graph's bars near the maximum keep distinct heights, the tallest reaching the value band.
    @Test
    fun graphBarsNearTheMaximumKeepDistinctHeights() {
        // Measured and laid out at exactly 300 by 200, so onDraw has a size to scale the bars
        // into.
        val graph = StatsGraphView(RuntimeEnvironment.getApplication(), null)
        graph.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        graph.layout(0, 0, 300, 200)
        val time = GraphTimeValue(1, null, false, false, false, null)
        // Values of 90, 95 and 100 lie close to the maximum, where bars of equal height would hide
        // the differences.
        graph.setData(listOf(GraphDataPoint(90f, 0f, time), GraphDataPoint(95f, 0f, time), GraphDataPoint(100f, 0f, time)), GraphStyle(Color.BLUE))
        val tops = mutableListOf<Float>()
        // The Canvas subclass draws nothing; it records the top of each path drawn with the
        // graph's bar paint.
        graph.onDraw(object : Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) {
                // A smaller top means a taller bar, since y grows downwards.
                if (paint === graph.barPaint) tops += RectF().also { path.computeBounds(it, true) }.top
            }
        })
        assertEquals(3, tops.size)
        // Strictly falling tops mean each larger value gets a taller bar; the list is printed if
        // this fails.
        assertTrue(tops.toString(), tops[0] > tops[1] && tops[1] > tops[2])
    }

    // A second tap on the selector within its 150 ms colour change leaves only that option coloured as selected.
    @Test
    fun aQuickSecondTapOnTheSelectorLeavesOnlyThatOptionSelected() {
        val activity = openDashboard()
        idleUntil { activity.findViewById<View>(R.id.grouped_selector) != null }
        val binding = activity.findViewById<com.brinefen.tour.common.ui.view.GroupedSelectorView>(R.id.grouped_selector).binding
        // The selector's three options are read as TextViews to compare their text colours.
        val (first, second, third) = listOf(binding.titleView, binding.subtitleView, binding.iconView).map { it as TextView }
        second.performClick()
        third.performClick()
        // Idling in 50 ms steps lets the colour change run until the second option is back to the
        // unselected colour of the first.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); second.currentTextColor == first.currentTextColor }
        assertEquals(first.currentTextColor, second.currentTextColor)
        // Only the last tapped option differs from the unselected colour.
        assertTrue(third.currentTextColor != first.currentTextColor)
    }
}
