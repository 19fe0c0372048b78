package unnamed

/** The purchase choices a paywall shows, e.g. [TwoPurchaseOptions]. */
interface PurchaseOptions {
    /** One choice within the options, e.g. [AlternatePurchaseOption]. */
    interface Option
}
