/*
 * Callback that receives an updated item together with its position.
 */
package unnamed

interface EventListener {
    fun onItemUpdated(item: ItemModel, position: Int)
}
