package com.brinefen.tour.app.screen.main

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingRequest
import unnamed.FeatureFormatter
import unnamed.MainTabs
import unnamed.OneTimePurchaseProduct
import unnamed.PlayBillingStandIn
import unnamed.Referrer

// An unpaid user's PRO offer (a billing request) reaches MainActivity, whose billing navigation delegate
// (PaywallNavigator, from its activity component) opens the paywall (BillingFragment) with the request's feature and
// referrer; the paywall offers the app store's products (the Play Billing stand-in's), each button with its price,
// and a button starts that product's purchase flow.
@RunWith(RobolectricTestRunner::class)
class BillingRequestTest {
    @Test
    fun anUnpaidUsersOfferOpensThePaywallWithTheStoresProducts() {
        MainTabs.resetCompose()
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val store = graph.purchaseManagerProvider.get().billingClient as PlayBillingStandIn
        store.catalogue.value = listOf(
            OneTimePurchaseProduct("at.brinefen.touren.pro", "€ 29.99", 29_990_000, "EUR"),
            OneTimePurchaseProduct("at.brinefen.touren.pro.monthly", "€ 4.99", 4_990_000, "EUR"),
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController

        activity.handleNavigationRequest(BillingRequest(FeatureFormatter("offline_maps"), Referrer("map")))
        shadowOf(Looper.getMainLooper()).idle()

        val entry = navController.currentBackStackEntry!!
        assertEquals(2131362771, entry.destination.id)
        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions(FeatureFormatter("offline_maps"), Referrer("map")),
            entry.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
        // An offer while the paywall shows opens no second one.
        activity.handleNavigationRequest(BillingRequest(FeatureFormatter("offline_maps"), Referrer("map")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(entry, navController.currentBackStackEntry)
        val paywall = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as BillingFragment
        val view = paywall.requireView() as ComposeView
        MainTabs.idleUntil { MainTabs.texts(view).isNotEmpty() }
        assertEquals(listOf("€ 29.99", "€ 4.99"), MainTabs.texts(view))
        // A product's button starts the store's purchase flow for that product, which buys nothing by itself.
        MainTabs.tap(view, "€ 4.99")
        assertEquals("at.brinefen.touren.pro.monthly", store.launchedOffer?.productId)
    }
}
