// Moved out of a merged collector (EventCollector kind 0, the TrackBackupRestorer case).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Appends each list of new points to the restorer's track points, then announces them. */
class TrackPointsCollector(
    @JvmField val restorer: TrackBackupRestorer,
) : FlowCollector<List<TrackPoint>> {
    override suspend fun emit(value: List<TrackPoint>) {
        val list = value

        restorer._trackPoints.update { currentPoints ->
            currentPoints.addAll(list)
        }
        // Emitted only after trackPoints has been updated.
        restorer._restoredTracks.emit(NewPoints(list))
    }
}
