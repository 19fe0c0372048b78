package com.brinefen.tour.settings.ui.util

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brinefen.tour.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The current-location utility, opened at its destination in the app's own graph (no row of the main code opens
// it): the device's last known fix shows as coordinates, with the geocoder's address for it.
@RunWith(RobolectricTestRunner::class)
class UtilCurrentLocationFragmentTest {
    @Test
    fun showsTheLastKnownFixAndItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 47.25
            longitude = 11.375
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)

        val activity = MainTabs.open(2131362089)
        activity.navController.navigate(R.id.util_current_location)
        val coordinates = { activity.findViewById<TextView>(R.id.coordinates_view)?.text?.toString() }
        idleUntil { !coordinates().isNullOrEmpty() }
        assertEquals("47.25, 11.375", coordinates())
        // The address was looked up (the host's geocoder knows none), so its spinner is gone.
        assertEquals(View.GONE, activity.findViewById<ViewGroup>(R.id.layout_info_text).getChildAt(0).visibility)
        // Location access is granted, so the button that asks for it is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_secondary).visibility)
    }
}
