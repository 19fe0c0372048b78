package com.brinefen.tour.settings.ui

import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import com.brinefen.tour.rating.ui.RatingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs
import unnamed.ShareAppRecommendation
import unnamed.userSettingsStore
import unnamed.MainTabs.idleUntil

// The settings tab: a signed-out user's account row asks for the login; the rate row opens the rating screen; the
// recommend row shares the app's link; keep display on is kept and MainActivity keeps its screen on; the start page
// chosen there is kept, and the next start of MainActivity opens on its tab (selects it; StartRouteTest follows a
// returning user's start to it).
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The settings store is one for the process, so the test starts from, and leaves, a fresh install.
    @Before
    @After
    fun clearSettings() {
        runBlocking { app.userSettingsStore.edit { it.clear() } }
    }

    @Test
    fun chosenStartPageOpensTheNextStart() {
        val activity = MainTabs.open(2131363091)

        // Signed out, the account row asks for the login, from the settings.
        idleUntil { activity.findViewById<RecyclerView>(R.id.navigation_appearance).childCount == 2 }
        activity.findViewById<RecyclerView>(R.id.navigation_appearance).getChildAt(0).performClick()
        val login = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.authentication, login.destination.id)
        assertEquals(AuthenticationEvents.Source.Settings, login.arguments!!.getParcelable("args", AuthNavHostArgs::class.java)!!.source)
        activity.navController.popBackStack()
        idleUntil { activity.findViewById<RecyclerView>(R.id.navigation_legal) != null }

        // The legal list's second row opens the rating screen; the third shares the app's recommendation link.
        activity.findViewById<RecyclerView>(R.id.navigation_legal).getChildAt(1).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RatingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<RecyclerView>(R.id.navigation_legal).getChildAt(2).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(ShareAppRecommendation().url, share.getStringExtra(Intent.EXTRA_TEXT))

        val list = activity.findViewById<RecyclerView>(R.id.navigation_dashboard)
        // The tracking settings' row comes first (TrackingTabTest opens it).
        val startPageValue = { list.getChildAt(3).findViewById<TextView>(R.id.tvRouteType).text.toString() }
        idleUntil { list.childCount == 4 }
        assertEquals(activity.getString(2132019941), startPageValue())

        // Keep display on is kept, and MainActivity keeps its screen on.
        val keepOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertFalse(keepOn())
        list.getChildAt(1).performClick()
        idleUntil(keepOn)
        assertTrue(keepOn())

        list.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(3)
        idleUntil { startPageValue() == activity.getString(2132019692) }
        assertEquals(activity.getString(2132019692), startPageValue())

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(2131362089, next.mainViewModel.selectedMenuItemId.value)
    }
}
