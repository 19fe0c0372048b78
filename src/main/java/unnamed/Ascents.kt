/*
 * Profile list item holding an ascent count, the highest peak and its click callback.
 */
package unnamed

data class Ascents(
    val ascents: Int,
    val highestPeak: PeakSummary,
    val onHighestPeakClicked: () -> Unit,
) : ProfileItem
