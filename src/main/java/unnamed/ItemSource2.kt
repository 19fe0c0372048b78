/*
 * Exposes items, sections and a title, with a shared DEFAULT from ItemSourceDefaults.INSTANCE.
 */
package unnamed

interface ItemSource2 {
    fun getItems(): List<*>

    fun getSections(): List<*>

    fun getTitle(): String

    companion object {
        @JvmField
        val DEFAULT: ItemSourceDefaults = ItemSourceDefaults.INSTANCE
    }
}
