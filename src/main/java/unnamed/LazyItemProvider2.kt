/*
 * Adapts a pager's key map and item provider to ItemsSource. It counts and renders items through
 * the provider, and looks up keys and indices through the key map.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState

class LazyItemProvider2(
    val scope: PagerState,
    val keyProvider: ListAdapterBinder,
    val itemContentFactory: KeyIndexMap
) : ItemsSource {
    override fun size() = keyProvider.getItemProvider().itemCount
    override fun indexOf(item: Any?) =
        itemContentFactory.indexOf(item)

    override fun getItem(index: Int): Any? {
        // The key map's key wins. The provider's item at the same index is used only when the key
        // map returns null.
        return itemContentFactory.keyAt(index) ?: keyProvider.getItemAt(index)
    }


    @Composable
    override fun bindView(
        position: Int,
        searchKey: Any?
    ) {
        // Rendering goes through ImageBox with the pager's pinned items. The provider is passed
        // lazily, so each call gets the current one.
        ImageBox(searchKey, position, scope.pinnedItems) {
            keyProvider.getItemProvider()
        }
    }

    /**
     * Equality and hash depend only on keyProvider, so instances that differ in pager state or key
     * map still compare equal.
     */
    override fun hashCode(): Int {
        return keyProvider.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider2) return false
        return keyProvider == other.keyProvider
    }
}
