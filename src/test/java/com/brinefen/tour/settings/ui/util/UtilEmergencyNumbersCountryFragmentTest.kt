package com.brinefen.tour.settings.ui.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The emergency numbers of one country, hosted in the app's own activity (its fragment component) under the nav host:
// a header, then one row per contact (only the first without a divider); a row opens the dialer with its number.
@RunWith(RobolectricTestRunner::class)
class UtilEmergencyNumbersCountryFragmentTest {
    @Test
    fun rowsPerContactAndDialOnTap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val country = EmergencyCountry(
            "Austria",
            listOf(EmergencyCountry.Contact("Mountain rescue", "140"), EmergencyCountry.Contact("Police", "133")),
        )
        val fragment = UtilEmergencyNumbersCountryFragment().apply {
            arguments = Bundle().apply { putParcelable("country", country) }
        }
        // A sheet of the main screen: its sheet state is shared through the nav host, its parent.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_container, fragment).commitNow()
        val view = fragment.requireView()

        assertEquals("Austria", view.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val content = view.findViewById<ViewGroup>(R.id.content_view)
        assertEquals(3, content.childCount)
        val first = content.getChildAt(1)
        val second = content.getChildAt(2)
        assertEquals("Mountain rescue", first.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals(View.GONE, first.findViewById<View>(R.id.divider).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.divider).visibility)

        second.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:133", dial.dataString)
    }
}
