/*
 * Holds one serializable offer record whose JSON keys match the property names, and implements
 * FixedTimeOfferDto through its overridden properties. Equality, hashing and the string form are
 * written by hand over all seven fields, so a field added to the constructor must also be added to
 * each of them.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class OneTimePromotionalOfferDto(
    @SerialName(value = "id")
    override val id: Long,
    @SerialName(value = "name")
    override val name: String,
    @SerialName(value = "style")
    override val style: OfferStyle,
    @SerialName(value = "productId")
    override val productId: String,
    @SerialName(value = "basePlanId")
    override val basePlanId: String,
    @SerialName(value = "storeOfferId")
    override val storeOfferId: String,
    @SerialName(value = "trigger")
    override val trigger: Trigger,
) : FixedTimeOfferDto {
    /**
     * Compares fields in declaration order and returns false at the first difference; an object of
     * any other type, including another FixedTimeOfferDto implementation, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OneTimePromotionalOfferDto) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (style != other.style) {
            return false
        }
        if (productId != other.productId) {
            return false
        }
        if (basePlanId != other.basePlanId) {
            return false
        }
        if (storeOfferId != other.storeOfferId) {
            return false
        }
        if (trigger != other.trigger) {
            return false
        }

        return true
    }

    /**
     * Combines the same seven fields as equals with the multiplier 31, so equal objects share a
     * hash; the Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + basePlanId.hashCode()
        result = 31 * result + storeOfferId.hashCode()
        result = 31 * result + trigger.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneTimePromotionalOfferDto(id=$id, name=$name, style=$style, productId=$productId, basePlanId=$basePlanId, storeOfferId=$storeOfferId, trigger=$trigger)"
    }
}
