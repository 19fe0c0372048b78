package unnamed

/** The state of a purchase, e.g. a [ProvisionalPurchase]. */
interface PurchaseState
