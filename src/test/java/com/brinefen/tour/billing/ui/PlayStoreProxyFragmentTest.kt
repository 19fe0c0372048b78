package com.brinefen.tour.billing.ui

import android.content.Intent
import android.os.Looper
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import unnamed.LoggedAnalyticsEvents

// The "app_store" push, taken by MainActivity as a later intent (DeepLinks -> navigateSafe): the proxy screen
// opens the Play subscriptions page for this package and the pushed product, then pops itself.
@RunWith(RobolectricTestRunner::class)
class PlayStoreProxyFragmentTest {
    @Test
    fun appStorePushOpensSubscriptionsAndPops() {
        // The activity's and the screen's trackers are the graph's.
        val tree = LoggedAnalyticsEvents()
        Timber.plant(tree)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val start = activity.navController.currentDestination?.id
        val shown = ArrayList<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }

        controller.newIntent(Intent().putExtra("target", "app_store").putExtra("productId", "pro_yearly"))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=${activity.packageName}&sku=pro_yearly", started.dataString)
        assertEquals(listOf(start, R.id.res_2131362813, start), shown)
        Timber.uproot(tree)
        assertEquals(listOf("target_opened", "payment_issue_notification_show"), tree.names)
    }
}
