/*
 * Describes a one-time ("inapp") product. The product and offer properties map onto its price
 * fields, and it never has a variant.
 */
package unnamed

/**
 * Represents a one-time purchase product.
 */
data class OneTimePurchaseProduct(
    override val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
) : ProductDetailsInfo, ProductPurchaseOffer {
    override val productType: String get() = "inapp"
    override val variant: String? get() = null
    /**
     * The price is kept in micros, so 1,990,000 stands for 1.99 in priceCurrencyCode.
     */
    override val price: Long get() = priceAmountMicros
    override val currency: String get() = priceCurrencyCode
}
