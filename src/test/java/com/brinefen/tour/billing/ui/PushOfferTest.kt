package com.brinefen.tour.billing.ui

import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.platform.ComposeView
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.FeatureFormatter
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OneTimePurchaseProduct
import unnamed.Referrer
import unnamed.ShowActiveOfferInstead
import unnamed.StartupDependencies
import unnamed.userSettingsStore

// An offer push (its data: target "offer" and the campaign's trigger, as the notification hands them to MainActivity)
// opens the paywall for an unpaid user who has been through onboarding, with the push's tracking options and the
// campaign's offer, over the app store's products.
@RunWith(RobolectricTestRunner::class)
class PushOfferTest {
    private val app = RuntimeEnvironment.getApplication() as TourenApplication

    // The settings store is one for the process: the test leaves a fresh install behind.
    @After
    fun clearSettings() {
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
    }

    @Test
    fun anOfferPushOpensThePaywallWithTheCampaignsOffer() {
        MainTabs.resetCompose()
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val store = (app.generatedComponent() as AppGraph).playBillingProvider.get()
        store.catalogue.value = listOf(OneTimePurchaseProduct("at.brinefen.touren.pro.winter", "€ 19.99", 19_990_000, "EUR"))

        val push = Intent(app, MainActivity::class.java).putExtra("target", "offer").putExtra("trigger", "winter_sale")
        val activity = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }

        val arguments = activity.navController.currentBackStackEntry!!.arguments!!
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions(FeatureFormatter("none"), Referrer("push")), arguments.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
        @Suppress("DEPRECATION")
        assertEquals(ShowActiveOfferInstead("winter_sale"), arguments.getParcelable<ShowActiveOfferInstead>("offer"))
        val paywall = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as BillingFragment
        val view = paywall.requireView() as ComposeView
        idleUntil { MainTabs.texts(view).isNotEmpty() }
        assertEquals(listOf("€ 19.99"), MainTabs.texts(view))
    }
}
