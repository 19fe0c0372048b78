// Stand-in for the Play Billing service (the app store's products and purchases), which is not rebuilt here: it lists
// the products a test puts in its catalogue and answers unpaid (no purchase); a launched purchase flow buys nothing
// until a test's own call completes it (completePurchase). The purchases it answers are acknowledged, as BillingWrapper,
// the app's side over the real Play service, acknowledges them.
package unnamed

import android.app.Activity
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class PlayBillingStandIn : BillingClientCallbacks {
    private val updates = MutableSharedFlow<BillingClientCallbacks.PurchaseUpdate>(10, 5)
    override val updateFlow: SharedFlow<BillingClientCallbacks.PurchaseUpdate> = updates

    private val purchases = mutableListOf<PurchaseEntity>()

    /** The purchase tokens acknowledged so far. */
    val acknowledged: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** The store's products; empty unless a test fills it. */
    val catalogue = MutableStateFlow<List<ProductDetailsInfo>>(emptyList())

    /** The offer of the purchase flow that runs, if any. */
    var launchedOffer: HasProductId? = null
        private set

    override suspend fun queryProductDetails(): Result<List<ProductDetailsInfo>> =
        catalogue.value.takeIf { it.isNotEmpty() }?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No product details found for the provided product definitions."))

    override fun isPlayStoreInstalled(): Boolean = true

    override suspend fun queryPurchases(): Result<List<PurchaseEntity>> = synchronized(this) {
        purchases.forEach { acknowledged += it.purchaseToken }
        Result.success(purchases.toList())
    }

    override suspend fun queryPurchaseHistory(activity: Activity): Result<InAppMessageOutcome> =
        Result.success(InAppMessageOutcome.NoActionNeeded)

    override fun launchBillingFlow(activity: Activity, offer: HasProductId): Result<Unit> {
        if (catalogue.value.none { it.productId == offer.productId }) {
            return Result.failure(IllegalStateException("No product details found for product ${offer.productId}"))
        }
        launchedOffer = offer
        return Result.success(Unit)
    }

    /** The user's payment in the store's purchase flow, made only by a test's own call: the launched offer is bought. */
    fun completePurchase(): PurchaseEntity {
        val offer = checkNotNull(launchedOffer) { "No purchase flow runs" }
        val type = if (catalogue.value.first { it.productId == offer.productId } is OneTimePurchaseProduct) "inapp" else "subs"
        val purchase = PurchaseEntity(offer.productId, UUID.randomUUID().toString(), type)
        synchronized(this) { purchases += purchase }
        launchedOffer = null
        updates.tryEmit(PurchaseSuccess(purchase, offer))
        return purchase
    }
}
