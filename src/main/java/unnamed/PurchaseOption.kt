package unnamed

/** A purchasable option, e.g. [TrialToggleOption]. */
interface PurchaseOption
