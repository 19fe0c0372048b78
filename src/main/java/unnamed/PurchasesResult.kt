package unnamed

/**
 * Pairs a billing result with its purchases; list entries may be null.
 */
data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase?>
)
