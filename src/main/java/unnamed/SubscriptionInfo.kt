package unnamed

/** A subscription the user holds; ExpiringSubscription (a product and its expiry) is one. */
interface SubscriptionInfo
