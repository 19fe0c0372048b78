package com.brinefen.tour.tracking.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs

// The map in the tracking tab's main screen, from the app's start: MapLibre's MapView (on the renderer stand-in)
// gets its map, the map's controller is published to the tabs (mapControllerFlow), and a tap on the map reaches the
// tab's map click listener, which closes the open quick menu.
@RunWith(RobolectricTestRunner::class)
class TrackingMapTest {
    private fun find(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 4f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A single tap is confirmed once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
    }

    @Test
    fun tapOnTheMapClosesTheQuickMenu() {
        MainTabs.resetCompose()
        val activity = MainTabs.open(2131363286)
        val mapView = find(activity.window.decorView)
        assertNotNull(mapView)
        MainTabs.idleUntil { activity.mapControllerFlow.value != null }
        assertNotNull(activity.mapControllerFlow.value)

        val navHost = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as TrackingFragment
        fragment.requireView().findViewById<View>(2131362969).performClick()
        assertTrue(fragment.viewModel.quickMenuState.value)
        tap(mapView!!)
        MainTabs.idleUntil { !fragment.viewModel.quickMenuState.value }
        assertFalse(fragment.viewModel.quickMenuState.value)
    }
}
