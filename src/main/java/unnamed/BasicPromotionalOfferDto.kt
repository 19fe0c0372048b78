/*
 * Serializable promotional offer that fills the shared PromotionalOfferDto fields and adds a type
 * and a validity window whose ends may be null.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * With its default, showCountdownFrom may be left out of decoded input.
 */
@Serializable
data class BasicPromotionalOfferDto(
    override val id: Long,
    override val name: String,
    override val style: OfferStyle,
    override val productId: String,
    override val basePlanId: String,
    override val storeOfferId: String,
    val type: OfferType,
    val validFrom: Instant?,
    val validUntil: Instant?,
    val showCountdownFrom: Instant? = null
) : PromotionalOfferDto
