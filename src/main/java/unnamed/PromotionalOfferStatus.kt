/*
 * Value record describing a promotional offer, its store product and plan ids, and activity state.
 */
package unnamed

data class PromotionalOfferStatus(
    val id: Long,
    val name: String,
    val kind: PromotionalOfferKind,
    val productId: String,
    val basePlanId: String,
    val storeOfferId: String,
    val activity: PromotionalOfferActivity,
    val activityOverride: PromotionalOfferActivityOverride?,
)
