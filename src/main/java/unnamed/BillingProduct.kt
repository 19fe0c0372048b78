package unnamed

/** A product of the billing store, identified by its product id (e.g. [Subscription]). */
interface BillingProduct {
    val productId: String
}
