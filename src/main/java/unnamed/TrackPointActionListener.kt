/*
 * Receives a dismissal, a chosen date or a chosen item.
 */
package unnamed

import java.time.ZonedDateTime

internal interface TrackPointActionListener {
    fun onDismiss()

    fun onDateSelected(date: ZonedDateTime)

    fun onItemSelected(item: SelectionItem)
}
