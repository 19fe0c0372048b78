/*
 * Builds the items for an index through a callback and reports that index's item count.
 */
package unnamed

interface ItemProvider {
    fun createItems(
        index: Int,
        block: (Int, Any?) -> Any?
    ): List<Any?>
    fun getItemCount(index: Int): Int
}
