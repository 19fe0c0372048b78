/*
 * Each test seeds the shared app graph (catalogue, billing state, startup offer or remote
 * schedule), then cold-starts MainActivity from the launcher intent and waits until the splash is
 * left. startupPaywall then checks that the start ended on the paywall, with the
 * startup_conversion tracking options and the expected prices. It returns the arguments so each
 * test can check the offer argument its path puts there. The graph comes from the one application,
 * so values set on it carry into every start within a test.
 */
package com.brinefen.tour.billing.ui

import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.FeatureFormatter
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OfferStyle
import unnamed.OfferType
import unnamed.OneTimePurchaseProduct
import unnamed.Referrer
import unnamed.RemoteSettingsStandIn
import unnamed.ShowActiveOfferInstead
import unnamed.ShowOffer
import unnamed.StartupOffer
import unnamed.StartupPaywallSchedule
import unnamed.userSettingsStore

// The start's offers: the splash opens the paywall for an unpaid user with the billing service's startup offer,
// or, on a start that remote config's startup paywall schedule names, the plain paywall; a paying user gets neither.
@RunWith(RobolectricTestRunner::class)
class StartupOfferTest {
    /**
     * The cast gives access to the application's generated component.
     */
    private val app = RuntimeEnvironment.getApplication() as TourenApplication
    /**
     * The graph is read once here, and each start in a test sees the same provider instances.
     */
    private val graph = app.generatedComponent() as AppGraph

    // The settings store is one for the process: each test starts from, and leaves, a fresh install. AndroidViewModelFactory
    // keeps the first Application of the process: MainViewModel is to read this test's graph.
    @Before
    @After
    fun freshInstall() {
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    /**
     * Starts from the same intent the launcher would send, so the start runs through its normal
     * splash routing.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Both conditions are awaited: the splash letting go and navigation leaving R.id.splash
        // are checked separately, and later assertions read currentDestination.
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() && activity.navController.currentDestination?.id != R.id.splash }
        return activity
    }

    /** The paywall the start opened, with the splash's tracking options and the store's [prices]: its arguments. */
    private fun startupPaywall(activity: MainActivity, prices: List<String>): android.os.Bundle {
        // Fails right away if the start ended anywhere other than the expected destination, for
        // example the onboarding.
        assertEquals(2131362771, activity.navController.currentDestination?.id)
        // The `!!` turns a destination without arguments into a test failure.
        val arguments = activity.navController.currentBackStackEntry!!.arguments!!
        // getParcelable(String) is deprecated in newer platform versions; the suppression only
        // silences that warning.
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions(FeatureFormatter("none"), Referrer("startup_conversion")), arguments.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
        val paywall = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as BillingFragment
        val view = paywall.requireView() as ComposeView
        // The paywall shows no texts until the products reach its compose content, so the test
        // waits before comparing.
        idleUntil { MainTabs.texts(view).isNotEmpty() }
        assertEquals(prices, MainTabs.texts(view))
        return arguments
    }

    @Test
    fun anUnpaidUsersStartupOfferOpensThePaywallWithTheOffer() {
        // One product, so the expected price list has one entry.
        graph.playBillingProvider.get().catalogue.value = listOf(OneTimePurchaseProduct("at.brinefen.touren.pro", "€ 19.99", 19_990_000, "EUR"))
        (graph.billingDelegateProvider.get() as BillingStore).startupOffer.value =
            StartupOffer(7, "Winter sale", OfferType.Promotion, OfferStyle(null, "winter"), null)

        // The start must end on the paywall, and the arguments it returns carry the startup offer.
        val arguments = startupPaywall(start(), listOf("€ 19.99"))
        @Suppress("DEPRECATION")
        val offer = (arguments.getParcelable<ShowOffer>("offer"))!!.options
        // StartupOffer(7, "Winter sale", Promotion, OfferStyle(null, "winter"), null) must reach
        // the options as offerId 7L, the name, the type, and theme "winter" from the style's
        // second value. The comparison uses 7L, so offerId must be a Long.
        assertEquals(listOf(7L, "Winter sale", OfferType.Promotion, "winter"), listOf(offer.offerId, offer.offerName, offer.offerType, offer.theme))
    }

    @Test
    fun aStartThatTheRemoteScheduleNamesOpensThePaywallForAnUnpaidUserOnly() {
        // One product, so "€ 29.99" is the single price expected.
        graph.playBillingProvider.get().catalogue.value = listOf(OneTimePurchaseProduct("at.brinefen.touren.pro", "€ 29.99", 29_990_000, "EUR"))
        // Every start from the first on.
        (graph.paywallSettingsProvider.get() as RemoteSettingsStandIn).startupPaywall.value = StartupPaywallSchedule(1, 1, emptyList())
        val billing = graph.billingDelegateProvider.get() as BillingStore

        // Paid first: with the settings store cleared, the start ends on the onboarding instead of
        // the paywall.
        billing.isPaid.value = true
        assertEquals(R.id.onboarding, start().navController.currentDestination?.id)

        // The second start in the same test, now unpaid, is still covered by the schedule and must
        // open the paywall.
        billing.isPaid.value = false
        val arguments = startupPaywall(start(), listOf("€ 29.99"))
        // The schedule's paywall carries ShowActiveOfferInstead with no trigger, not a ShowOffer
        // built from a startup offer.
        @Suppress("DEPRECATION")
        assertEquals(ShowActiveOfferInstead(null), arguments.getParcelable<ShowActiveOfferInstead>("offer"))
    }
}
