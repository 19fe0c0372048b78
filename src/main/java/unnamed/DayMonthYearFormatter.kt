/*
 * Creates a new default-locale formatter for day, full month name and year.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object DayMonthYearFormatter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat(
        "dd. MMMM yyyy",
        Locale.getDefault()
    )
}
