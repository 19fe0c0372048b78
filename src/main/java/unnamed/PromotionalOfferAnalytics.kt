/*
 * Pairs an offer's name with its OfferType in one immutable value.
 */
package unnamed

internal data class PromotionalOfferAnalytics(
    val name: String,
    val type: OfferType
)
