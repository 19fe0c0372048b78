package unnamed

/** The user cancelled the purchase flow of [product] (null when unknown). */
data class UserCancelled(val product: HasProductId?) : BillingClientCallbacks.PurchaseUpdate
