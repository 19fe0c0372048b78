/*
 * Serializable snapshot of track stats, an optional point list and a timestamp, printed with the
 * Track label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Track4(
    val stats: TrackStats,
    val trackPoints: List<TrackPoint>?,
    val timestamp: Long
){
    override fun toString(): String =
        "Track(stats=" + stats + ", trackPoints=" + trackPoints + ", timestamp=" + timestamp + ")"
}
