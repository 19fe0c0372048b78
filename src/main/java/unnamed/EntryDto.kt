/*
 * Serializable record of a product id, a base plan id and an optional offer id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EntryDto(
    val productId: String,
    val basePlanId: String,
    val offerId: String? = null
)
