/*
 * Sets Hard, then Medium, then null on a DifficultyTextView, and after each step checks the label
 * text against a string resource and the background tint against a colour resource.
 */
package com.brinefen.tour.common.ui.view

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Difficulty

// A tour's difficulty shows as a tinted label; clearing it empties the text but keeps the last tint.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DifficultyTextViewTest {
    @Test
    fun labelFollowsDifficulty() {
        val context = RuntimeEnvironment.getApplication()
        val view = DifficultyTextView(context)
        // Hard and Medium each pick their own string and colour, so they are compared against
        // different resource ids.
        view.setDifficulty(Difficulty.Hard)
        assertEquals(context.getString(2132017697), view.text.toString())
        assertEquals(context.getColor(2131099689), view.backgroundTintList!!.defaultColor)
        view.setDifficulty(Difficulty.Medium)
        assertEquals(context.getString(2132017699), view.text.toString())
        assertEquals(context.getColor(2131100650), view.backgroundTintList!!.defaultColor)
        // Null empties the text, but the tint asserted next is still Medium's colour from the
        // previous call.
        view.setDifficulty(null)
        assertEquals("", view.text.toString())
        assertEquals(context.getColor(2131100650), view.backgroundTintList!!.defaultColor)
    }
}
