package com.brinefen.tour.tracking.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph

// The tracking tab (the start page of a fresh install) in MainActivity: its texts, and a recording started from it with
// fed locations and stopped, which ends in the user's stored activity with its distance; without location access the
// start asks for it; an unpaid user's PRO entry opens the purchase.
@RunWith(RobolectricTestRunner::class)
class TrackingTabTest {
    // The main screen's tab bar opens the tab, as the planning tab's test does (a fresh install's start shows the
    // onboarding over it first).
    private fun openTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131363286
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(2131363286, activity.navController.currentDestination?.id)
        return activity
    }

    @Test
    fun tabOpensWithItsTexts() {
        val activity = openTab()
        assertEquals("Start tracking", activity.findViewById<TextView>(R.id.label_text).text.toString())
        assertEquals("0.00 km · 0:00:00", activity.findViewById<TextView>(2131362967).text.toString())
        assertEquals("Sport: hiking", activity.findViewById<View>(R.id.action_button).contentDescription)
        assertEquals(1f, activity.findViewById<View>(R.id.action_frame).alpha)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.secondary_frame).visibility)
    }

    @Test
    fun recordingFromTheTabEndsInAStoredActivityWithItsDistance() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = openTab()
        val looper = shadowOf(Looper.getMainLooper())

        activity.findViewById<View>(R.id.action_frame).performClick()
        looper.idle()
        assertEquals("Pause", activity.findViewById<TextView>(R.id.label_text).text.toString())

        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Three fixes 0.001° of latitude apart (about 111 m each) at 10 s intervals.
        for (i in 0..2) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 47.0 + i * 0.001
                longitude = 11.0
                altitude = 600.0 + i * 10
                time = 1_700_000_000_000L + i * 10_000L
                elapsedRealtimeNanos = (i + 1) * 10_000_000_000L
            })
            looper.idle()
        }
        activity.findViewById<View>(R.id.secondary_frame).performClick()

        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        val db = (graph.tourenDatabaseProvider.get() as TourenDatabase).openHelper.readableDatabase
        var distance: Float? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (distance == null && System.currentTimeMillis() < deadline) {
            looper.idle()
            db.query("SELECT track_distanceMeter, track_ascent FROM UserActivity ORDER BY id DESC LIMIT 1").use {
                if (it.moveToFirst()) {
                    distance = it.getFloat(0)
                    assertEquals(20, it.getInt(1))
                }
            }
            if (distance == null) Thread.sleep(20)
        }
        assertTrue("stored distance $distance", distance != null && distance!! in 220f..225f)
        // The recorder goes back to idle once the insert has returned to the main thread.
        val label = activity.findViewById<TextView>(R.id.label_text)
        while (label.text.toString() != "Start tracking" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals("Start tracking", activity.findViewById<TextView>(R.id.label_text).text.toString())
        assertEquals("0.00 km · 0:00:00", activity.findViewById<TextView>(2131362967).text.toString())
    }

    @Test
    fun withoutLocationAccessTheStartAsksForItAndRecordsNothing() {
        val activity = openTab()
        activity.findViewById<View>(R.id.action_frame).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertEquals("Start tracking", activity.findViewById<TextView>(R.id.label_text).text.toString())
    }

    @Test
    fun anUnpaidUsersLiveTrackingOpensThePurchase() {
        val activity = openTab()
        // The purchase screen (BillingFragment) doesn't compile yet: a plain destination under its id.
        activity.navController.graph.addDestination(
            FragmentNavigator(activity, activity.supportFragmentManager, 2131362729).createDestination().apply {
                id = 2131362771
                setClassName(Fragment::class.java.name)
            },
        )
        activity.findViewById<View>(R.id.header_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<ViewGroup>(R.id.compose_quick_actions).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Live tracking (PRO)" } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        val item = find(menu.semanticsOwner.unmergedRootSemanticsNode)!!
        generateSequence(item) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(2131362771, entry.destination.id)
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions("live_tracking", "quick_menu"), entry.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
    }
}
