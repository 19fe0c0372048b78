// Written from its callers (BillingFragment's injected field, the paywall's view model): the app store's products and
// the purchase flow, over the app's side of Play Billing; a purchase runs through the billing controller, which syncs
// its entitlement.
package unnamed

import android.app.Activity

class PurchaseManager(val billingClient: BillingClientCallbacks, private val controller: BillingController) {
    suspend fun products(): Result<List<ProductDetailsInfo>> = billingClient.queryProductDetails()

    fun purchase(activity: Activity, product: HasProductId): Result<Unit> = controller.startPurchaseFlow(activity, product, emptyMap())
}
