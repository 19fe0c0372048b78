/*
 * Lets callers measure, refresh, reposition and dismiss a shown popup.
 */
package unnamed

/** 弹出层句柄。 */
interface PopupHandle {
    fun size(): Long

    fun refresh()

    fun update(scale: Float, anchor: Long, position: Long)

    fun dismiss()
}
