package unnamed

/** A recorded tour's summary and heart rates, as the waypoint list reads them. */
class TourDetailSummary(
    val summary: Summary,
    val heartRates: List<Any?>,
) {
    class Summary(
        val points: List<Any?>?,
        val durationInSeconds: Int,
    )
}
