/*
 * Inserts UserActivityEntity rows straight into the Room database and opens them through MainTabs
 * helpers: from the activities list, from a push, or through the activity submenu. Expected
 * figures come from the Booleans formatter, so most checks compare formatted values instead of
 * fixed strings. The imperial distance is the exception and is also pinned as "5.81 mi". The
 * imperial test changes a stored setting and restores metric in a finally block, waiting on the
 * unit formatter each way.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.view.StatisticItemView
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGraph
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MeasurementSystem
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UnitSettings
import unnamed.UserActivityEntity
import unnamed.UserSettingsRepository

// The activity detail: a stored activity, tapped in the activities list, opens in its detail with its title and figures.
@RunWith(RobolectricTestRunner::class)
class UserActivityDetailFragmentTest {
    @Before
    @After
    fun forgetApplication() {
        // AndroidViewModelFactory keeps the first Application it was given for the process: each test's view models
        // are to read this test's application graph.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun composeOnThisTest() {
        MainTabs.resetCompose()
    }

    /**
     * Each row takes the given id, title and meters; the ascent 340 and the duration 5400 asserted
     * below are both fixed in this row.
     */
    private fun store(id: Long, title: String, meters: Float) {
        val row = UserActivityEntity(
            id, null, null, null, null, null, null, null, title, null, null,
            TrackStats(meters, 500, 900, 340, 300, null, null, null, null, 5400L, 4800L, 1776254400, null, null, null, null, null, null, null),
            null, 5400, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
        )
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        // The row goes through the DAO of the current application's graph.
        runBlocking { (graph.tourenDatabaseProvider.get() as TourenDatabase).userActivityDao().insertUserActivity(row) }
    }

    private fun openFromList(title: String): MainActivity {
        // Opens the main screen on a tab given by its id; openActivityFromList then taps the row
        // with the title.
        val activity = MainTabs.open(2131362089)
        MainTabs.openActivityFromList(activity, title)
        return activity
    }

    /** The detail's figures row (after the settings header): distance, ascent and time. */
    private fun figuresRow(activity: MainActivity): View {
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The figures row is the one holding a distanceView, looked up again on each poll because
        // rows bind later.
        val row = { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<View>(R.id.distanceView) != null } }
        idleUntil { row() != null }
        return row()!!
    }

    @Test
    fun aListedActivityOpensInItsDetailWithTitleAndDistance() {
        store(7, "Ridge walk", 8400f)
        val activity = openFromList("Ridge walk")
        // Booleans with no arguments gives the expected texts under the default unit setting.
        val formatter = Booleans()
        assertEquals(listOf("Ridge walk", formatter.formatDistance(8400.0).toText()), MainTabs.detailHeaderTexts(activity))
        val figures = figuresRow(activity)
        assertEquals(formatter.formatDistance(8400.0), figures.findViewById<StatisticItemView>(R.id.distanceView).formattedValue)
        assertEquals(formatter.formatAscent(340), figures.findViewById<StatisticItemView>(R.id.ascentView).formattedValue)
        // formatDuration is called on the class itself, and the duration is compared as text.
        assertEquals(Booleans.formatDuration(5400L), figures.findViewById<StatisticItemView>(R.id.durationView).formattedValue.toText())
    }

    // The header's distance and the figures row follow the unit setting: an imperial user reads miles.
    @Test
    fun anImperialUsersDetailReadsMiles() {
        store(11, "Valley walk", 9350f)
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val settings = graph.userSettingsRepositoryProvider.get() as UserSettingsRepository
        // Reads the measurement system the app's unit formatter currently holds; the setting
        // reaches the formatter asynchronously, hence the waits.
        fun units() = graph.settingsUnitFormatterProvider.get().formatter().value.settings.measurementSystem
        settings.setMeasurementSystem(MeasurementSystem.Imperial)
        try {
            // The detail opens only after the formatter has switched, so it renders in miles from
            // the start.
            idleUntil { units() == MeasurementSystem.Imperial }
            val activity = openFromList("Valley walk")
            val distance = Booleans(UnitSettings(MeasurementSystem.Imperial)).formatDistance(9350.0).toText()
            assertEquals(listOf("Valley walk", distance), MainTabs.detailHeaderTexts(activity))
            // 9350 m ÷ 1609.344 m per mile ≈ 5.8098, shown rounded to two places as "5.81 mi".
            assertEquals("5.81 mi", distance)
            // The figures row under it reads the same units.
            assertEquals(distance, figuresRow(activity).findViewById<StatisticItemView>(R.id.distanceView).formattedValue.toText())
        } finally {
            // The setting's store outlives the test in this process: later tests read metric.
            settings.setMeasurementSystem(MeasurementSystem.Metric)
            // Waits for metric to be back before the next test runs.
            idleUntil { units() == MeasurementSystem.Metric }
        }
    }

    @Test
    fun anActivityPushOpensItsDetail() {
        store(9, "Lake loop", 3100f)
        // The push carries the stored id 9 and leads to the detail destination.
        val activity = MainTabs.openPushedActivity(9)
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }
        assertEquals(listOf("Lake loop", Booleans().formatDistance(3100.0).toText()), MainTabs.detailHeaderTexts(activity))
    }

    // The title dialog of an activity without a title offers no submit until a title is typed.
    @Test
    fun anUntitledActivitysTitleDialogCannotSubmitABlankTitle() {
        // An empty title makes the title dialog start with nothing typed.
        store(11, "", 2000f)
        val (_, submenu) = MainTabs.openActivitySubmenu(11)
        val label = RuntimeEnvironment.getApplication().getString(R.string.submenu_edit_title)
        MainTabs.views(submenu.requireView()).first { (it as? TextView)?.text == label }.performClick()
        // Waits until the title dialog is the latest dialog shown.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // The positive button stays disabled while the title is blank.
        assertFalse((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
    }
}
