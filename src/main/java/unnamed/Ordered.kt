/*
 * Declares integer priority and order values, with OrderedItem as a plain subtype.
 */
package unnamed

interface Ordered {
    val priority: Int

    val order: Int

    interface OrderedItem : Ordered
}
