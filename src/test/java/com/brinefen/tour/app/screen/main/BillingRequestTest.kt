package com.brinefen.tour.app.screen.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BillingRequest
import unnamed.FeatureFormatter
import unnamed.Referrer

// A billing request reaches MainActivity, whose billing navigation delegate (PaywallNavigator, from its activity
// component) opens the purchase screen with the request's feature and referrer. The purchase
// screen (BillingFragment) doesn't compile yet, so the graph gets a plain destination under its id.
@RunWith(RobolectricTestRunner::class)
class BillingRequestTest {
    @Test
    fun billingRequestOpensThePurchaseScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        navController.graph.addDestination(
            FragmentNavigator(activity, activity.supportFragmentManager, 2131362729).createDestination().apply {
                id = 2131362771
                setClassName(Fragment::class.java.name)
            },
        )

        activity.handleNavigationRequest(BillingRequest(FeatureFormatter("offline_maps"), Referrer("map")))
        shadowOf(Looper.getMainLooper()).idle()

        val entry = navController.currentBackStackEntry!!
        assertEquals(2131362771, entry.destination.id)
        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions(FeatureFormatter("offline_maps"), Referrer("map")),
            entry.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
    }
}
