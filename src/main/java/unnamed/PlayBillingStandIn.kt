// Stand-in for the Play Billing service (the app store's products and purchases), which is not rebuilt here: it lists
// the products a test puts in its catalogue and answers unpaid (no purchase); a launched purchase flow buys nothing.
// BillingWrapper is the app's side over the real Play service.
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class PlayBillingStandIn : BillingClientCallbacks {
    override val updateFlow: SharedFlow<BillingClientCallbacks.PurchaseUpdate> = MutableSharedFlow()

    /** The store's products; empty unless a test fills it. */
    val catalogue = MutableStateFlow<List<ProductDetailsInfo>>(emptyList())

    /** The offer of the purchase flow that runs, if any. */
    var launchedOffer: HasProductId? = null
        private set

    override suspend fun queryProductDetails(): Result<List<ProductDetailsInfo>> =
        catalogue.value.takeIf { it.isNotEmpty() }?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No product details found for the provided product definitions."))

    override fun isPlayStoreInstalled(): Boolean = true

    override suspend fun queryPurchases(): Result<List<PurchaseEntity>> = Result.success(emptyList())

    override suspend fun queryPurchaseHistory(activity: Activity): Result<InAppMessageOutcome> =
        Result.success(InAppMessageOutcome.NoActionNeeded)

    override fun launchBillingFlow(activity: Activity, offer: HasProductId): Result<Unit> {
        if (catalogue.value.none { it.productId == offer.productId }) {
            return Result.failure(IllegalStateException("No product details found for product ${offer.productId}"))
        }
        launchedOffer = offer
        return Result.success(Unit)
    }
}
