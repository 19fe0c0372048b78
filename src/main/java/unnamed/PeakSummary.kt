// Written from its callers (Ascents.highestPeak, PreviewContent): the highest peak among the user's ascents.
package unnamed

data class PeakSummary(
    val id: String,
    val location: LatLng2,
    val name: String,
    val elevation: FormattedValue,
)
