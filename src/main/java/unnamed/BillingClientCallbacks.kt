package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's side of Play Billing (implemented by [BillingWrapper]): product and purchase queries,
 * the purchase flow and the updates it reports.
 */
interface BillingClientCallbacks {
    val updateFlow: SharedFlow<PurchaseUpdate>

    suspend fun queryProductDetails(): Result<List<ProductDetailsInfo>>

    fun isPlayStoreInstalled(): Boolean

    suspend fun queryPurchases(): Result<List<PurchaseEntity>>

    suspend fun queryPurchaseHistory(activity: Activity): Result<InAppMessageOutcome>

    fun launchBillingFlow(activity: Activity, offer: HasProductId): Result<Unit>

    /** Outcome of a purchase flow: [PurchaseSuccess], [UserCancelled] or [BillingError]. */
    sealed interface PurchaseUpdate
}
