/*
 * Static factories that wrap an ItemSource or an ItemHandler in its adapter.
 */
package unnamed

object ItemAdapters {
        @JvmStatic
        fun adaptSource(source: ItemSource): ItemSourceAdapter = ItemSourceAdapter(source)

        @JvmStatic
        fun adaptHandler(handler: ItemHandler): ItemHandlerAdapter = ItemHandlerAdapter(handler)
}
