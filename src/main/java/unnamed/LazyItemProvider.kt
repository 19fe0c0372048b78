/*
 * Adapts a TableBuilder and an ItemKeyIndexMap to the ItemProvider interface of a lazy list. The
 * item count, content types and item rendering come from the intervals returned by
 * itemProvider.build(), while key and index lookups go first to intervalContent. Equality and the
 * hash depend only on itemProvider.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemProvider(
    private val state: androidx.compose.foundation.lazy.LazyListState,
    private val itemProvider: TableBuilder,
    private val intervalContent: ItemKeyIndexMap,
) : ItemProvider {

    /**
     * build() is called again on each read, as it is in renderItem and getContentType.
     */
    override val itemCount: Int
        get() = itemProvider.build().count

    override val itemScope: ItemIdResolver
        get() = itemProvider.itemScope

    override fun getIndex(key: Any): Int {
        return intervalContent.indexOfItem(key)
    }

    @Composable
    override fun renderItem(index: Int, key: Any?) {
        // Rendering is wrapped in ComposeMapUtils.ImageBox with the key, index and pinned items;
        // the global index becomes local to its interval, e.g. index 7 in an interval starting at
        // 5 renders item 2.
        ComposeMapUtils.ImageBox(key, index, state.pinnedItems) {
            val interval = itemProvider.build().intervalAt(index)
            interval.value.item(itemScope, index - interval.startIndex)
        }
    }

    override val contentType: ContentTypes
        get() = EmptyContentTypes

    override val intervals: KeyIndexMap
        get() = intervalContent

    override fun getKey(index: Int): Any {
        // Falls back to itemProvider.getKeyAt when intervalContent has no key for this index.
        return intervalContent.getKey(index) ?: itemProvider.getKeyAt(index)
    }

    override fun getContentType(index: Int): Any? {
        val interval = itemProvider.build().intervalAt(index)
        // The interval's content type lambda expects an index local to that interval
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    /**
     * Two providers over the same itemProvider are equal even when their state or intervalContent
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }
}
