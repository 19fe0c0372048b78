package unnamed

import androidx.compose.ui.Modifier

/**
 * Supplies a Modifier for each item index in a collection.
 */
interface ItemProvider2 {
    /**
     * Returns the modifier for the item.
     *
     * @param index index of the item in the collection.
     */
    fun itemAt(index: Int): Modifier
}
