package unnamed

/**
 * Implemented by items that expose a string label.
 */
interface Labeled2 {
    /**
     * Get the string value for this item.
     *
     * @return the string value for this item
     */
    fun label(): String
}
