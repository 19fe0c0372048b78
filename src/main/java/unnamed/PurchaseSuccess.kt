package unnamed

/** A completed purchase, with the offer the flow was launched for (null when unknown). */
data class PurchaseSuccess(
    val purchase: PurchaseEntity,
    val product: HasProductId?,
) : BillingClientCallbacks.PurchaseUpdate
