package com.brinefen.tour.common.ui.picker

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FilterMenuDialogFragment
import unnamed.PickerMode

// The difficulty filter picker, hosted in the app's own activity (its fragment component): it
// starts from the filter it is handed, a tap changes the choice, and apply hands the filter back to the
// caller as a fragment result under the picker's key.
@RunWith(RobolectricTestRunner::class)
class FilterPickersTest {
    @Test
    fun difficultyTogglesOntoTheGivenFilter() {
        val results = ArrayList<Bundle>()
        val fragment = DifficultyPickerFragment().apply {
            arguments = Bundle().apply { putParcelable("currentDifficulty", FilterSetParcelable.DifficultyFilterParcelable(setOf(2))) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.setFragmentResultListener("FilterDifficultyFragmentResult", activity) { _, bundle -> results += bundle }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        view.findViewById<View>(R.id.easy).performClick()
        view.findViewById<View>(R.id.apply_button).performClick()
        val back = BundleCompat.getParcelable(results.single(), "FilterDifficultyFragmentResult", FilterSetParcelable.DifficultyFilterParcelable::class.java)
        assertEquals(setOf(1, 2), back?.difficulties)
    }

    // The filter menu's distance, duration and ascent rows open their pickers in its sub menu, as the app does.
    @Test
    fun filterMenuOpensTheDistanceDurationAndAscentPickers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pickers = listOf(R.id.distance to DistanceFilterPickerFragment::class.java,
            R.id.duration to DurationFilterPickerFragment::class.java, R.id.ascent to AscentPickerFragment::class.java)
        for ((row, picker) in pickers) {
            val menu = FilterMenuDialogFragment().apply { pickerMode = PickerMode.Custom(R.string.title_filtered, null, true, true) }
            menu.showNow(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            val filter = menu.childFragmentManager.fragments.single { it is FilterFragment }
            filter.requireView().findViewById<View>(row).findViewById<View>(R.id.container).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(menu.childFragmentManager.fragments.single { picker.isInstance(it) }.view)
            menu.dismissNow()
        }
    }
}
