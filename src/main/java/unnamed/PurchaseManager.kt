// Written from its callers (BillingFragment's injected field, the paywall's view model): the app store's products and
// the purchase flow, over the app's side of Play Billing.
package unnamed

import android.app.Activity

class PurchaseManager(val billingClient: BillingClientCallbacks) {
    suspend fun products(): Result<List<ProductDetailsInfo>> = billingClient.queryProductDetails()

    fun purchase(activity: Activity, product: HasProductId): Result<Unit> = billingClient.launchBillingFlow(activity, product)
}
