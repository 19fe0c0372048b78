// Written from its callers (StatisticFragment; the older copies call the same steps DateUtils.add/startOfDay/endOfDay).
package unnamed

import java.util.Calendar
import java.util.Date

/** This date moved by [amount] units of the Calendar [field]. */
fun Date.shift(field: Int, amount: Int): Date =
    Calendar.getInstance().apply {
        time = this@shift
        add(field, amount)
    }.time

/** Midnight at the start of this date's day, in the default time zone. */
fun Date.startOfDay(): Date =
    Calendar.getInstance().apply {
        time = this@startOfDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/** The last millisecond of this date's day, in the default time zone. */
fun Date.endOfDay(): Date =
    Calendar.getInstance().apply {
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time
