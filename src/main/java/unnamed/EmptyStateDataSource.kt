package unnamed

import android.os.Looper
import android.view.View
import com.brinefen.tour.billing.ui.survey.ReasonEquality
import com.brinefen.tour.billing.ui.survey.ReasonIdentity

/** A data source for a [ListBindingHolder]. */
open class EmptyStateDataSource(list: List<Any?>) : DataSource {
  /** the list of items in this data source */
  var items = ArrayList(list)

  /** reference to the [ListBindingHolder] holding this data source */
  var holder: ListBindingHolder? = null

  override fun attach(holder: ListBindingHolder) {
    // A second holder is ignored while one is attached; detach first to switch.
    if (this.holder != null) return
    this.holder = holder
    // Throws IllegalStateException off the main thread, before the adapter is touched.
    checkMainThread()
    (holder.adapter as ItemAdapter).notifyChanged()
    updateEmptyView(holder)
  }

  override fun detach() {
    // Only drops the reference; the adapter and empty view are left as they are.
    this.holder = null
  }

  /** Clear all items from the data source and view holder.  */
  open fun clearItems() {
    items.clear()
    holder?.let {
      checkMainThread()
      (it.adapter as ItemAdapter).notifyChanged()
      updateEmptyView(it)
    }
  }

  override fun size(): Int {
    return items.size
  }

  override fun get(index: Int): Any? {
    return items[index]
  }

  override fun isEmpty(): Boolean {
    return items.isEmpty()
  }

  fun updateItems(list: List<Any?>, updateCallback: ReasonIdentity?, comparator: ReasonEquality?) {
    // Without old items or both callbacks, the list is replaced and fully refreshed with no diff.
    if (items.isEmpty() || updateCallback == null || comparator == null) {
      items = ArrayList(list)
      holder?.let {
        checkMainThread()
        (it.adapter as ItemAdapter).notifyChanged()
        updateEmptyView(it)
      }
      return
    }

    // Items are swapped before dispatch, so the adapter reads the new list while it applies
    // updates.
    val oldItems = items
    val newItems = ArrayList(list)
    items = newItems

    val diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(LambdaDiffCallback(oldItems, newItems, updateCallback, comparator))
    val dispatch = AdapterAction(diffResult, 3.toByte())

    holder?.let {
      checkMainThread()
      dispatch.invoke(it.adapter as ItemAdapter)
      updateEmptyView(it)
    }
  }

  private fun checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      error("DataSource interaction must be done on the main (UI) thread.")
    }
  }

  /** Shows the holder's empty view only while its data source has no items. */
  private fun updateEmptyView(holder: ListBindingHolder) {
    // Emptiness is read from the holder's data source, not from this instance.
    val empty = (holder.dataSource as DataSource).isEmpty()
    checkMainThread()
    (holder.emptyView as View?)?.visibility = if (empty) View.VISIBLE else View.GONE
  }
}
