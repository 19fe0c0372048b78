// Written from its caller (WaypointsViewModel.loadWaypointsFromTour, TourDetail's summary shape); assumed: the element
// types (no file gives them: the waypoints on the track, heart rates in beats per minute) and durationInSeconds as an Int
// (the caller widens it to Long).
package unnamed

/** A recorded tour's summary and heart rates, as the waypoint list reads them. */
class TourDetailSummary(
    val summary: Summary,
    val heartRates: List<Int>,
) {
    class Summary(
        val points: List<TrackWaypoint>?,
        val durationInSeconds: Int,
    )
}
