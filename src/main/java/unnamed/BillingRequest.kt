package unnamed

/** A navigation request that opens the purchase screen for a feature, with where it came from. */
data class BillingRequest(val target: FeatureFormatter, val source: Referrer) : NavigationRequest
