package com.brinefen.tour.search.ui.components.searchChips

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs

// The search chips: nothing running hosts them, so the test puts them in MainActivity's content as a host
// would; the pickers' results (posted under their keys) show as chips, and the clear chip drops them.
@RunWith(RobolectricTestRunner::class)
class SearchChipsFragmentTest {
    @Before
    fun reset() = MainTabs.resetCompose()

    @Test
    fun pickerResultsShowAsChipsUntilCleared() {
        val activity = MainTabs.open(2131363052)
        val chips = SearchChipsFragment()
        var cleared = false
        chips.onChipsCleared = { cleared = true }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chips).commitNow()
        chips.childFragmentManager.setFragmentResult("TourDifficultyPickerDialogResult",
            bundleOf("TourDifficultyPickerDialogResult" to FilterSetParcelable.DifficultyFilterParcelable(setOf(1, 2))))
        chips.childFragmentManager.setFragmentResult("TourAscentPickerDialogResult", bundleOf())
        shadowOf(Looper.getMainLooper()).idle()
        val view = chips.requireView() as ComposeView
        MainTabs.idleUntil { "Clear filters" in MainTabs.texts(view) }
        assertEquals(listOf("Easy, Medium", "Clear filters"), MainTabs.texts(view))

        MainTabs.tap(view, "Clear filters")
        MainTabs.idleUntil { MainTabs.texts(view).isEmpty() }
        assertEquals(emptyList<String>(), MainTabs.texts(view))
        assertTrue(cleared)
    }
}
