/*
 * A purchase option with a trial toggle, plus button text and an option for when the trial is
 * inactive.
 */
package unnamed

data class SinglePurchaseOptionWithTrialToggle2(
    val trialOption: TrialOption,
    val buttonTextWhenTrialInactive: String,
    val purchaseOptionWhenTrialInactive: PurchaseOption,
) : PurchaseOptions
