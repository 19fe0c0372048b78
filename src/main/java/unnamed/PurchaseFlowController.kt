/*
 * Implements PurchaseApi by delegating syncs to PurchaseRepository and starting purchases on
 * PurchaseFlowState. It exposes no session flow and does nothing when an activity is bound. The
 * billing flow manager must be present in the Optional, or construction fails.
 */
package unnamed

import android.app.Activity

import java.util.Optional
import kotlinx.coroutines.flow.Flow

class PurchaseFlowController(
    val status: PurchaseFlowState,
    val purchaseRepository: PurchaseRepository,
    bindingSupplier: Optional<PurchaseBillingFlowManager>,
) : PurchaseApi {

    private val binding: PurchaseBillingFlowManager = bindingSupplier.orElseThrow(NoBindingSupplier())

    override val session: Flow<Any?>?
        get() = null

    override suspend fun syncPurchases(force: Boolean) {
        purchaseRepository.sync(force)
    }

    /**
     * The sync is forced whatever the argument; with no active record, a selection held in status
     * still gives PurchasesFound.
     */
    override suspend fun checkPurchases(force: String): Result<PurchaseStatus> =
        purchaseRepository.sync(true).map { records ->
            if (records.any { it.active } || status.status.selected.value != null) {
                PurchaseStatus.PurchasesFound
            } else {
                PurchaseStatus.NoPurchasesFound
            }
        }

    override fun bindActivity(activity: Activity) = Unit

    override fun startPurchase(
        activity: Activity,
        offer: PurchaseOffer,
        transientAnchors: Map<*, *>,
    ): Result<Unit> {
        // Other offer types are handed to Unreachable.throwUnsupported.
        val type = when (offer) {
            is SubscriptionOffer -> PurchaseKind.Subscription
            is LifetimeOffer -> PurchaseKind.Lifetime
            else -> Unreachable.throwUnsupported()
        }

        status.startFlow(type)
        return Result.success(Unit)
    }
}
