// Stand-in for the Play Billing service (the app store's products and purchases), which is not rebuilt here: it sells
// the products a test puts in its catalogue and answers unpaid; a launched purchase flow buys nothing until a test's
// own call completes it. BillingWrapper is the app's side over the real Play service.
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class PlayBillingStandIn : BillingClientCallbacks {
    private val updates = MutableSharedFlow<BillingClientCallbacks.PurchaseUpdate>(10, 5)
    override val updateFlow: SharedFlow<BillingClientCallbacks.PurchaseUpdate> = updates

    /** The store's products; empty unless a test fills it. */
    val catalogue = MutableStateFlow<List<ProductDetailsInfo>>(emptyList())

    /** The offer of the purchase flow that runs, if any. */
    var launchedOffer: HasProductId? = null
        private set

    private val purchases = mutableListOf<PurchaseEntity>()

    override suspend fun queryProductDetails(): Result<List<ProductDetailsInfo>> =
        catalogue.value.takeIf { it.isNotEmpty() }?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No product details found for the provided product definitions."))

    override fun isPlayStoreInstalled(): Boolean = true

    override suspend fun queryPurchases(): Result<List<PurchaseEntity>> = Result.success(synchronized(purchases) { purchases.toList() })

    override suspend fun queryPurchaseHistory(activity: Activity): Result<InAppMessageOutcome> =
        Result.success(InAppMessageOutcome.NoActionNeeded)

    override fun launchBillingFlow(activity: Activity, offer: HasProductId): Result<Unit> {
        if (catalogue.value.none { it.productId == offer.productId }) {
            return Result.failure(IllegalStateException("No product details found for product ${offer.productId}"))
        }
        launchedOffer = offer
        return Result.success(Unit)
    }

    /** A test's own call: the user completes the running purchase flow, which Play reports with [purchaseToken]. */
    fun completePurchase(purchaseToken: String) {
        val offer = checkNotNull(launchedOffer) { "No purchase flow runs" }
        launchedOffer = null
        val purchase = PurchaseEntity(offer.productId, purchaseToken, "subs")
        synchronized(purchases) { purchases += purchase }
        updates.tryEmit(PurchaseSuccess(purchase, offer))
    }
}
