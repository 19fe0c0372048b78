/*
 * Serializable promotional offer implementing FixedTimeOfferDto, adding a DatePeriod duration to
 * the shared id, name, style, product, base plan, store offer and trigger fields.
 */
package unnamed

import kotlinx.datetime.DatePeriod
import kotlinx.serialization.Serializable

@Serializable
data class TimeLimitedPromotionalOfferDto(
    override val id: Long,
    override val name: String,
    override val style: OfferStyle,
    override val productId: String,
    override val basePlanId: String,
    override val storeOfferId: String,
    override val trigger: Trigger,
    val duration: DatePeriod,
) : FixedTimeOfferDto
