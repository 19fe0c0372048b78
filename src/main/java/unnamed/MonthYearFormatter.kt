/*
 * Creates a new default-locale formatter for full month name and year.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object MonthYearFormatter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat(
        "MMMM yyyy",
        Locale.getDefault()
    )
}
