package unnamed

/** A configured subscription product (Play product type SUBS). */
data class SubscriptionProduct(override val productId: String) : ProductDetailsRaw
