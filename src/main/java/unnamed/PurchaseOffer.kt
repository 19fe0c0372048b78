package unnamed

/**
 * An offer that pairs a regular purchase option with a discounted one.
 */
interface PurchaseOffer {
    val regularPurchaseOption: HasProductId

    val discountedPurchaseOption: HasProductId

    val id: Long

    val name: String

    val style: OfferStyle

    val type: OfferType
}
