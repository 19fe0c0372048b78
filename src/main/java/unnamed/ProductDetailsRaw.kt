package unnamed

/** A configured store product to query, identified by its product id. */
sealed interface ProductDetailsRaw {
    val productId: String
}
