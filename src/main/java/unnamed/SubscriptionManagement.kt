package unnamed

/** The manage-subscription part of the billing screen ([BillingScreenState.subscriptionManagement]). */
interface SubscriptionManagement
