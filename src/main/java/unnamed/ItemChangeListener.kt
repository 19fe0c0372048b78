/*
 * Routes both emitted items and detail callbacks into a single onItemChanged, which implementers
 * supply.
 */
package unnamed

interface ItemChangeListener : ItemsListener, EventDispatcher2, DetailDispatcher.DetailListener {
    override fun emit(item: ParserElement) {
        onItemChanged(item)
    }

    override fun onDetail(item: ParserElement) {
        onItemChanged(item)
    }

    fun onItemChanged(item: ParserElement)

}
