/*
 * Composable item source: implementers supply size and binding, while lookup and placeholder
 * methods have defaults.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ItemsSource {
    fun size(): Int

    @Composable
    fun bindView(position: Int, item: Any)

    /**
     * The defaults report "not found" (-1 here, null from getItem) until overridden.
     */
    fun indexOf(item: Any): Int {
        return -1
    }

    fun getItem(index: Int): Any? {
        return null
    }

    fun createPlaceholder(index: Int): Any {
        return Placeholder(index)
    }
}
