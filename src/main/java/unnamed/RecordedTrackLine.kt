// Written from TrackingViewModel's renderer state: the line of the current recording, as a map fragment's content item
// (MapFragment.mapContent lists IdentifiedItems, as the avalanche sheet's outline does).
package unnamed

/** The recorded points in their order; one line a tab, so its id is fixed. */
data class RecordedTrackLine(val points: List<TrackPoint>) : ChartElement {
    override val id: String get() = "tracking"
}
