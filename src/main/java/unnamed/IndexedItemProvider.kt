/*
 * Looks up an IndexedItem by its integer position.
 */
package unnamed

interface IndexedItemProvider {
    fun get(index: Int): IndexedItem
}
