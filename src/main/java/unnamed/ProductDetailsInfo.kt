package unnamed

import com.android.billingclient.api.ProductDetails

/** Details of a store product, identified by its product id (e.g. [OneTimePurchaseProduct]). */
interface ProductDetailsInfo : HasProductId {
    override val productId: String

    companion object {
        /** Details with a one-time offer become a [OneTimePurchaseProduct]; any others map to null. */
        fun fromRaw(details: ProductDetails): ProductDetailsInfo? =
            details.oneTimePurchaseOfferDetails?.let {
                OneTimePurchaseProduct(details.productId, it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
            }
    }
}
