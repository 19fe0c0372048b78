/*
 * Purchase state holding a product id and its purchase token, compared by value.
 */
package unnamed

data class ProvisionalPurchase(
    val productId: String,
    val purchaseToken: String,
) : PurchaseState
