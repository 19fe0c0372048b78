/*
 * Alternative purchase choice with display text, an optional savings label and its purchase
 * option.
 */
package unnamed

data class AlternatePurchaseOption(
    val title: String,
    val description: String,
    val savePercentage: String?,
    val purchaseOption: PurchaseOption,
) : PurchaseOptions.Option
