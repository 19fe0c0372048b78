package unnamed

/** A reference to a purchasable product; [LocalProduct] names one by its product id. */
interface ProductReference
