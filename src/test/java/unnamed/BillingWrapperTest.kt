/*
 * Feeds Play's purchase callback straight into onPurchasesUpdated and reads the events the wrapper
 * emitted from updateFlow's replay cache. The wrapper knows one subscription product, pro_yearly.
 * A purchase of another product emits nothing. A cancel or an error becomes its own event,
 * carrying the response code and debug message.
 */
package unnamed

import android.app.Application
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Play's purchase callback becomes the app's purchase events: only a purchase of a
// configured product counts as bought; a cancel or an error never does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingWrapperTest {
    private val wrapper = BillingWrapper(RuntimeEnvironment.getApplication(), listOf(SubscriptionProduct("pro_yearly")))

    /**
     * The debug message "m" should reappear in the emitted error.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m").build()

    /**
     * Builds a Purchase from order JSON with a fixed token and the given product id.
     */
    private fun purchase(productId: String) = Purchase(
        """{"productIds":["$productId"],"purchaseToken":"token-1","purchaseState":1,"acknowledged":true}""",
        "signature",
    )

    @Test
    fun onlyConfiguredProductCountsAsPurchase() {
        wrapper.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase("other_product")))
        // An unconfigured product emits no event at all, not even an error.
        assertTrue(wrapper.updateFlow.replayCache.isEmpty())

        wrapper.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase("pro_yearly")))
        // The token comes from the order JSON, and "subs" is the type recorded for the
        // subscription product.
        assertEquals(listOf(PurchaseSuccess(PurchaseEntity("pro_yearly", "token-1", "subs"), null)), wrapper.updateFlow.replayCache)
    }

    @Test
    fun cancelAndErrorAreNoPurchase() {
        wrapper.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        wrapper.onPurchasesUpdated(result(BillingResponseCode.ITEM_UNAVAILABLE), null)
        // A cancel with no purchases becomes UserCancelled(null). Another code becomes
        // BillingError with that code and the debug message.
        assertEquals(listOf(UserCancelled(null), BillingError(BillingResponseCode.ITEM_UNAVAILABLE, "m", null)), wrapper.updateFlow.replayCache)
    }
}
