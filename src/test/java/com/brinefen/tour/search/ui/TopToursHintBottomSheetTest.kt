package com.brinefen.tour.search.ui

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs

// The top tours hint: nothing running opens it, so the test shows it over MainActivity's search tab as a
// caller would; its button closes it.
@RunWith(RobolectricTestRunner::class)
class TopToursHintBottomSheetTest {
    @Before
    fun reset() = MainTabs.resetCompose()

    @Test
    fun hintShowsAndItsButtonClosesIt() {
        val activity = MainTabs.open(2131363052)
        val sheet = TopToursHintBottomSheet()
        sheet.show(activity.supportFragmentManager, "topToursHint")
        MainTabs.idleUntil { sheet.view != null && MainTabs.texts(sheet.requireView() as ComposeView).isNotEmpty() }
        val view = sheet.requireView() as ComposeView
        assertEquals("Top tours", MainTabs.texts(view).first())

        MainTabs.tap(view, "Got it")
        MainTabs.idleUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }
}
