/*
 * Maps any item, possibly null, to an integer id.
 */
package unnamed

interface ItemIdResolver {
    fun getItemId(item: Any?): Int
}
