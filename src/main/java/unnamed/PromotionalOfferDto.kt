// Written from its callers (BasicPromotionalOfferDto, FixedTimeOfferDto): the members every promotional offer of the offers response overrides.
package unnamed

/** A promotional offer of the offers response: its id and name, style, and the store product, base plan and offer it applies to. */
interface PromotionalOfferDto {
    val id: Long
    val name: String
    val style: OfferStyle
    val productId: String
    val basePlanId: String
    val storeOfferId: String
}
