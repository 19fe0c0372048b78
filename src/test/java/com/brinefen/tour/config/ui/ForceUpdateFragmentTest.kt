package com.brinefen.tour.config.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents

// The update prompt, opened as MainEventCollector opens it (MainActivity.showForceUpdate): Soft can be closed,
// which pops it off the back stack; Hard has no close button and clears the back stack; update opens this app's store page. Each mode shows its own title.
@RunWith(RobolectricTestRunner::class)
class ForceUpdateFragmentTest {
    // The screen's tracker is the graph's.
    private val tree = LoggedAnalyticsEvents()

    private fun open(mode: ForceUpdateFragment.Mode): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showForceUpdate(mode)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.force_update, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        return activity to host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun softClosesHardStays() {
        Timber.plant(tree)
        val (hardActivity, hard) = open(Hard)
        assertEquals(View.GONE, hard.findViewById<View>(R.id.closeButton).visibility)
        assertEquals(hard.context.getString(R.string.update_required_hard_message), hard.findViewById<TextView>(R.id.updateTitle).text.toString())
        assertEquals(listOf(R.id.res_2131362731, R.id.force_update), hardActivity.navController.currentBackStack.value.map { it.destination.id })
        hard.findViewById<View>(R.id.updateButton).performClick()
        assertTrue(shadowOf(hardActivity).nextStartedActivity.dataString!!.contains(hardActivity.packageName))

        val (activity, soft) = open(Soft)
        assertEquals(View.VISIBLE, soft.findViewById<View>(R.id.closeButton).visibility)
        assertEquals(soft.context.getString(R.string.update_required_soft_message), soft.findViewById<TextView>(R.id.updateTitle).text.toString())
        soft.findViewById<View>(R.id.closeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closed, the soft prompt leaves the screen the start had routed to: the onboarding, on a fresh install.
        assertEquals(R.id.onboarding, activity.navController.currentDestination?.id)
        Timber.uproot(tree)
        assertEquals(listOf("update_request_show", "update_request_open", "update_request_show", "update_request_close"), tree.names.filter { it.startsWith("update_request") })
    }
}
