/*
 * Paywall option with a trial hint, display texts and the HasProductId purchase option it stands
 * for.
 */
package unnamed

data class TrialPurchaseOption(
    val trialHint: String?,
    val title: String,
    val description: String?,
    val disclaimer: String?,
    val buttonText: String,
    val purchaseOption: HasProductId,
) : PaywallContent.Option
