/*
 * Creates a new default-locale formatter printing the two-digit day followed by a dot.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object DayFormatter : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat(
        "dd.",
        Locale.getDefault()
    )
}
