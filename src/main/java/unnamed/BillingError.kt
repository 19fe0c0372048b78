/*
 * Billing failure update carrying a response code, a debug message and an optional purchase
 * option, with value equality over all three fields.
 */
package unnamed

class BillingError(
    val responseCode: Int,
    val debugMessage: String,
    val purchaseOption: HasProductId?,
) : BillingClientCallbacks.PurchaseUpdate {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingError) return false

        if (responseCode != other.responseCode) return false
        if (debugMessage != other.debugMessage) return false
        if (purchaseOption != other.purchaseOption) return false

        return true
    }

    /**
     * Hashes the same three fields as equals with the usual 31 multiplier, a null purchase option
     * adding 0, so equal errors hash alike.
     */
    override fun hashCode(): Int {
        var result = responseCode.hashCode()
        result = 31 * result + debugMessage.hashCode()
        result = 31 * result + (purchaseOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Error(responseCode=$responseCode, debugMessage=$debugMessage, purchaseOption=$purchaseOption)"
}
