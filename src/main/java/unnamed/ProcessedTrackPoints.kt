/*
 * Wraps a track point list as the TrackPointsState variant printed as Processed(...).
 */
package unnamed

data class ProcessedTrackPoints(val trackPoints: List<Any?>) : TrackPointsState {
    override fun toString(): String = "Processed(trackPoints=" + trackPoints + ")"
}
