/*
 * An item that exposes its integer index.
 */
package unnamed

interface IndexedItem {
    val index: Int
}
