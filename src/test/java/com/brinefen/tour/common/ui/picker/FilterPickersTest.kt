package com.brinefen.tour.common.ui.picker

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Option

// Job 7's difficulty and visibility filter pickers, hosted in the app's own activity (its fragment component): each
// starts from the filter it is handed, a tap changes the choice, and apply/close hands the filter back to the
// caller as a fragment result under the picker's key.
@RunWith(RobolectricTestRunner::class)
class FilterPickersTest {
    private fun show(fragment: Fragment, key: String, results: MutableList<Bundle>): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, bundle -> results += bundle }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun difficultyTogglesOntoTheGivenFilter() {
        val results = ArrayList<Bundle>()
        val fragment = DifficultyPickerFragment().apply {
            arguments = Bundle().apply { putParcelable("currentDifficulty", FilterSetParcelable.DifficultyFilterParcelable(setOf(2))) }
        }
        val view = show(fragment, "FilterDifficultyFragmentResult", results)
        view.findViewById<View>(R.id.easy).performClick()
        view.findViewById<View>(R.id.apply_button).performClick()
        val back = BundleCompat.getParcelable(results.single(), "FilterDifficultyFragmentResult", FilterSetParcelable.DifficultyFilterParcelable::class.java)
        assertEquals(setOf(1, 2), back?.difficulties)
    }

    @Test
    fun visibilityChoiceIsHandedBack() {
        val results = ArrayList<Bundle>()
        val view = show(VisibilityPickerFragment(), "FilterVisibilityFragmentResult", results)
        view.findViewById<View>(R.id.private_visibility).performClick()
        view.findViewById<View>(R.id.visibility_close_button).performClick()
        val back = BundleCompat.getParcelable(results.single(), "FilterVisibilityFragmentResult", FilterSetParcelable.VisibilityFilterParcelable::class.java)
        assertEquals(Option.Private, back?.visibility)
    }
}
