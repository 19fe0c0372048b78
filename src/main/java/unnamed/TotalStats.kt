/*
 * Totals shown for a tour: optional type icon, plus formatted distance, ascent and duration.
 */
package unnamed

data class TotalStats(
    val tourTypeIcon: Int?,
    val distance: FormattedValue,
    val ascent: FormattedValue,
    val duration: FormattedValue
)
