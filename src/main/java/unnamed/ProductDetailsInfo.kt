package unnamed

/** Details of a store product, identified by its product id (e.g. [OneTimePurchaseProduct]). */
interface ProductDetailsInfo {
    val productId: String
}
