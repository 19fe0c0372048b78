package com.brinefen.tour.tracking.ui

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs

// The map in the tracking tab's main screen, from the app's start: MapLibre's MapView (on the renderer stand-in).
@RunWith(RobolectricTestRunner::class)
class TrackingMapTest {
    private fun find(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun tabShowsTheMap() {
        MainTabs.resetCompose()
        val activity = MainTabs.open(2131363286)
        val mapView = find(activity.window.decorView)
        assertNotNull(mapView)
    }
}
