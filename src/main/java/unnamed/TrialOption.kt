package unnamed

/** The trial part of [SinglePurchaseOptionWithTrialToggle2]. */
interface TrialOption
