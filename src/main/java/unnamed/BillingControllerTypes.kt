// Written from their caller, ProductionBillingController: the billing controller's interface (the store's products,
// the purchase flow, refreshing and restoring purchases), its start, the legacy licence restore it may run first, the
// restore's outcome and the one-time product offers whose purchases it tracks.
// Assumed, as no file names them: the analytics keys of buildProductParams.
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface BillingController {
    fun products(): Flow<Any?>

    fun connect(activity: Activity)

    suspend fun refresh(forceRefresh: Boolean)

    suspend fun restorePurchases(source: String): Result<RestoreResult>

    fun startPurchaseFlow(activity: Activity, product: HasProductId, params: Map<String, Any?>): Result<Unit>
}

/** Started once, when its owner is set up. */
interface Startable {
    fun start()
}

/** Moves a licence of the app's older billing into the current purchases. */
fun interface LegacyLicenseRestorer {
    suspend fun restore(): Result<Unit>
}

enum class RestoreResult { PurchasesFound, NoPurchasesFound }

/** A one-time product offer: its price in micros of its currency. */
interface ProductPurchaseOffer : HasProductId {
    val productType: String
    val variant: String?
    val price: Long
    val currency: String
}

fun buildProductParams(productId: String, productType: String, variant: String?): Map<String, Any?> =
    mapOf("product_id" to productId, "product_type" to productType, "variant" to variant)
