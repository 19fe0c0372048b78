package unnamed

/** The billing override shown in the billing debug screen ([BillingDebugState.override]). */
interface BillingOverride
