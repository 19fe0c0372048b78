// Written from its caller (MainActivity.handleNavigationRequest reads target and source for the billing delegate);
// assumed: their types are PurchaseTrackingOptions' feature and referrer, which they are passed as.
package unnamed

/** A navigation request that opens the purchase screen for a feature, with where it came from. */
data class BillingRequest(val target: FeatureFormatter, val source: Referrer) : NavigationRequest
