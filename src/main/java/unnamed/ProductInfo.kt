/*
 * Read-only view of a product's ids, name, description, purchase state and purchase token.
 */
package unnamed

interface ProductInfo {
    fun getPurchaseState(): PurchaseState
    fun getPurchaseToken(): String
    fun getDescription(): String
    fun getId(): Long
    fun getName(): String
    fun getProductId(): String
}
