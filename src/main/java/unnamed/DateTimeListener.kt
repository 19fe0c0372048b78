/*
 * Callback contract for a date picker: a chosen date, or cancellation.
 */
package unnamed

import java.time.ZonedDateTime

interface DateTimeListener {
    fun onDateSelected(date: ZonedDateTime)
    fun onCancel()
}
