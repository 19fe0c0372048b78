/*
 * Drives one purchase from start to finish. The test fills the billing graph's product catalogue,
 * opens a main tab and taps the offline-maps row to reach the paywall, then taps its price. It
 * completes the purchase on the store object and waits until billing reports paid and the token is
 * acknowledged. The local backend records each purchase body, which the test matches by token.
 * Popping the paywall and tapping the row again must then start OfflineMapsActivity.
 */
package com.brinefen.tour.billing.ui

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.maps.ui.offline.OfflineMapsActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OneTimePurchaseProduct

// An unpaid user's PRO offer (offline maps from the settings) opens the paywall with the store's products; the purchase
// the test makes on the Play Billing stand-in is acknowledged, sent to the backend, which records it and answers the
// user's entitlement, and the paid plan it grants opens offline maps instead of the paywall.
@RunWith(RobolectricTestRunner::class)
class PurchaseEntitlementTest {
    /**
     * The server starts when the field is set up, and its URL is published as the "backend.url"
     * property before any activity opens. JUnit makes a new instance for each test method.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    /**
     * Closes the server after the test so it does not outlive it.
     */
    @After
    fun stop() = backend.close()

    @Test
    fun aPurchaseSyncsItsEntitlementAndUnlocksTheFeature() {
        MainTabs.resetCompose()
        // Casting to AppGraph reaches the same providers the app resolves, so objects changed here
        // are the ones the screens read.
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val store = graph.playBillingProvider.get()
        // A single product means "€ 29.99" is the only price text the paywall shows.
        store.catalogue.value = listOf(OneTimePurchaseProduct("at.brinefen.touren.pro", "€ 29.99", 29_990_000, "EUR"))
        val activity = MainTabs.open(2131363091)
        // The row is looked up again on each call, because the list is rebuilt after the
        // back-stack pop; it is null until laid out.
        val offlineMaps = { activity.findViewById<RecyclerView>(R.id.navigation_statistics)?.getChildAt(2) }
        idleUntil { offlineMaps() != null }
        offlineMaps()!!.performClick()
        idleUntil { activity.navController.currentBackStackEntry?.destination?.id == 2131362771 }
        // The paywall is the nav host's primary fragment, and the nav host is the activity's
        // primary fragment.
        val paywall = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as BillingFragment
        val view = paywall.requireView() as ComposeView
        idleUntil { MainTabs.texts(view).isNotEmpty() }
        assertEquals(listOf("€ 29.99"), MainTabs.texts(view))
        MainTabs.tap(view, "€ 29.99")

        val purchase = store.completePurchase()
        val billing = graph.billingDelegateProvider.get() as BillingStore
        // Being marked paid and being acknowledged happen asynchronously, so the test waits for
        // both before asserting.
        idleUntil { billing.isPaid.value && purchase.purchaseToken in store.acknowledged }
        assertTrue(billing.isPaid.value)
        // The backend must have recorded exactly one purchase, and its purchase_token must be the
        // completed one.
        assertEquals(listOf(purchase.purchaseToken), backend.purchases.map { it.getValue("purchase_token").jsonPrimitive.content })
        assertTrue(purchase.purchaseToken in store.acknowledged)

        // Leaving the paywall lets the second tap take the paid path.
        activity.navController.popBackStack()
        idleUntil { offlineMaps() != null }
        offlineMaps()!!.performClick()
        // nextStartedActivity gives the intent the row's click started, which must target
        // OfflineMapsActivity.
        assertEquals(OfflineMapsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
