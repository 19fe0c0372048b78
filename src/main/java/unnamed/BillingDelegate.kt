package unnamed

/** Billing collaborator injected into MainActivity; its callers use it only as a type. */
interface BillingDelegate
