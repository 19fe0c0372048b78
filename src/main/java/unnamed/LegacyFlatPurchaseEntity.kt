/*
 * Serializable pairing of a product id with its purchase token, with an empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LegacyFlatPurchaseEntity(
    val productId: String,
    val purchaseToken: String
) {
    companion object
}
