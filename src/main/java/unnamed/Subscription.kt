/*
 * Billing subscription keyed by product, base plan and optional offer; the one-argument
 * constructor fills in the defaults.
 */
package unnamed

public data class Subscription(
    override val productId: String,
    val basePlanId: String,
    val offerId: String?,
) : BillingProduct {
    public constructor(basePlanId: String) : this("at.brinefen.touren.pro", basePlanId, null)
}
