package unnamed

/** What a paywall shows. */
interface PaywallContent {
    /** One option of the paywall, e.g. [TrialPurchaseOption]. */
    interface Option
}
