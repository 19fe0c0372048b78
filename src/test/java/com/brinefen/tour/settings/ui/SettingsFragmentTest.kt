package com.brinefen.tour.settings.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs
import unnamed.SignInStandIn
import unnamed.MainTabs.idleUntil

// Job 42's settings tab: a signed-out user's account row asks for the login; the start page chosen there is kept, and
// the next start of MainActivity opens on its tab.
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test
    fun chosenStartPageOpensTheNextStart() {
        val activity = MainTabs.open(2131363091)

        // Signed out, the account row asks for the login, from the settings.
        idleUntil { activity.findViewById<RecyclerView>(R.id.navigation_appearance).childCount == 1 }
        activity.findViewById<RecyclerView>(R.id.navigation_appearance).getChildAt(0).performClick()
        assertEquals(AuthenticationArgs(AuthenticationEvents.Source.Settings), SignInStandIn.lastRequest)

        val list = activity.findViewById<RecyclerView>(R.id.navigation_dashboard)
        val startPageValue = { list.getChildAt(2).findViewById<TextView>(R.id.tvRouteType).text.toString() }
        idleUntil { list.childCount == 3 }
        assertEquals(activity.getString(2132019941), startPageValue())

        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(3)
        idleUntil { startPageValue() == activity.getString(2132019692) }
        assertEquals(activity.getString(2132019692), startPageValue())

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(2131362089, next.mainViewModel.selectedMenuItemId.value)
    }
}
