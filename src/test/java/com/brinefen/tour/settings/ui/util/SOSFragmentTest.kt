package com.brinefen.tour.settings.ui.util

import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.TimeUnit

// The SOS signal, hosted in the app's own activity: a press on the button starts the S-O-S loop,
// whose first mark lights the camera torch and swaps the screen's two colours, and 500 ms later undoes both.
@RunWith(RobolectricTestRunner::class)
class SOSFragmentTest {
    private val cameras get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))

    /** The screen, with camera "0" as its torch. */
    private fun open(): View {
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = SOSFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun pressFlashesTorchAndScreen() {
        val view = open()
        val screen = view.findViewById<View>(R.id.divider_view)
        val icon = view.findViewById<TextView>(R.id.icon_view)
        val text = icon.currentTextColor
        val background = (view.findViewById<View>(R.id.layout_root).background as ColorDrawable).color
        assertNotEquals(text, background)

        view.findViewById<View>(R.id.title_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text, (screen.background as? ColorDrawable)?.color)
        assertEquals(background, icon.currentTextColor)
        assertTrue(cameras.getTorchMode("0"))

        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(background, (screen.background as ColorDrawable).color)
        assertEquals(text, icon.currentTextColor)
        assertFalse(cameras.getTorchMode("0"))
    }

    // A torch camera that can't be lit (here gone since the screen opened) leaves the screen flashing alone.
    @Test
    fun torchThatFailsLeavesTheScreenFlashing() {
        val view = open()
        val text = view.findViewById<TextView>(R.id.icon_view).currentTextColor
        cameras.removeCamera("0")

        view.findViewById<View>(R.id.title_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(text, (view.findViewById<View>(R.id.divider_view).background as? ColorDrawable)?.color)
    }
}
