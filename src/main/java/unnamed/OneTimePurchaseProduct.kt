package unnamed

/**
 * Represents a one-time purchase product.
 */
data class OneTimePurchaseProduct(
    override val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
) : ProductDetailsInfo
