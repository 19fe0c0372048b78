package unnamed

/** Written from its callers (the peak log preview's header): the highest peak among the user's ascents. */
data class PeakSummary(
    val id: String,
    val location: LatLng2,
    val name: String,
    val elevation: FormattedValue,
)
