/*
 * Promotional offer with an end time, whose type is always OfferType.Promotion.
 */
package unnamed

data class TimeLimitedPromotionalOffer(
    override val regularPurchaseOption: HasProductId,
    override val discountedPurchaseOption: HasProductId,
    override val id: Long,
    override val name: String,
    override val style: OfferStyle,
    val validUntil: Instant2
) : PurchaseOffer {

    override val type: OfferType
        get() = OfferType.Promotion

    /**
     * The hash also mixes in type, which is constant. Equality is still the generated data-class
     * equals over the constructor properties, so equal offers hash equally.
     */
    override fun hashCode(): Int {
        var result = regularPurchaseOption.hashCode()
        result = 31 * result + discountedPurchaseOption.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + validUntil.hashCode()
        return result
    }

    /**
     * The string includes type even though it is not a constructor property.
     */
    override fun toString(): String =
        "TimeLimitedPromotionalOffer(regularPurchaseOption=$regularPurchaseOption, discountedPurchaseOption=$discountedPurchaseOption, id=$id, name=$name, style=$style, type=$type, validUntil=$validUntil)"
}
