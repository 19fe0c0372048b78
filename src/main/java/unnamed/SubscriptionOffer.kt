package unnamed

/** A subscription offer of a product, launched with its Play offer token. */
data class SubscriptionOffer(
    override val productId: String,
    val offerToken: String,
) : HasProductId
