/*
 * Tells DiffUtil the sizes of two item lists and how to compare their entries; kind selects the
 * item type whose contents are checked.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback(
  val oldItems: List<Any?>,
  val newItems: List<Any?>,
  val kind: Byte
) : DiffUtil.Callback() {
  override fun getOldListSize(): Int {
    return oldItems.size
  }

  override fun getNewListSize(): Int {
    return newItems.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldItems[oldItemPosition] == newItems[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Kind 0 compares IdentifiedItem ids, 1 compares FavoriteRow ids, and any other value compares
    // KeyedItem keys; an item of another type throws ClassCastException.
    return when (kind) {
      0.toByte() -> {
        val p = oldItems[oldItemPosition] as IdentifiedItem
        val p1 = newItems[newItemPosition] as IdentifiedItem
        p.id == p1.id
      }
      1.toByte() -> {
        val favorite = oldItems[oldItemPosition] as FavoriteRow
        val favoriteNew = newItems[newItemPosition] as FavoriteRow
        favorite.id == favoriteNew.id
      }
      else -> {
        val o = oldItems[oldItemPosition] as KeyedItem
        val onew = newItems[newItemPosition] as KeyedItem
        o.key == onew.key
      }
    }
  }
}
