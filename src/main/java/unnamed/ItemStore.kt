/*
 * Holds a mutable item list that can be set, restored and cleared.
 */
package unnamed

import java.util.ArrayList

public interface ItemStore {
  public val items: ArrayList<Any?>

  public fun setItems(items: ArrayList<Any?>)

  public fun restoreItems(items: ArrayList<Any?>)

  public fun clear()
}
