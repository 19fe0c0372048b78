package unnamed

/**
 * Represents an item in a list that can be identified by an index and a key.
 */
interface Indexed {
    fun getIndex(): Int
    fun getKey(): Any
}
