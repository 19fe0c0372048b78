package unnamed

import com.android.billingclient.api.Purchase

/** A Play purchase as the app stores it: product, token and Play product type ("subs" or "inapp"). */
data class PurchaseEntity(
    val productId: String,
    val purchaseToken: String,
    val productType: String,
) {
    companion object {
        fun fromPurchase(purchase: Purchase, productType: String): PurchaseEntity =
            PurchaseEntity(purchase.products.first(), purchase.purchaseToken, productType)
    }
}
