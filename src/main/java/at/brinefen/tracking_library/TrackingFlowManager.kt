// Written from its caller, LiveTrackingUploadWorker: the recording as the live upload reads it, over the graph's track
// recorder (LocationTrackRecorder): its points so far, their statistics, and the recording's backup id.
package at.brinefen.tracking_library

import unnamed.ActiveStatus
import unnamed.LocationTrackRecorder
import unnamed.PausedStatus
import unnamed.TrackPoint
import unnamed.TrackStatistic

class TrackingFlowManager(private val recorder: LocationTrackRecorder) {
    /** The current recording's points, in the order they came. */
    val trackPoints: List<TrackPoint> get() = recorder.points.value

    fun currentStatistics(): Set<TrackStatistic> = recorder.statistics(trackPoints)

    class TrackingStatusManager(private val recorder: LocationTrackRecorder) {
        /** The backup id of the recording in progress (paused or not), null when none is. */
        fun currentTrackBackupId(): Long? = when (val status = recorder.state.value) {
            is ActiveStatus -> status.trackBackupId
            is PausedStatus -> status.trackBackupId
            else -> null
        }
    }
}
