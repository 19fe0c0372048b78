/*
 * Creates a new default-locale formatter showing only the year.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object YearFormatter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat(
        "yyyy",
        Locale.getDefault()
    )
}
