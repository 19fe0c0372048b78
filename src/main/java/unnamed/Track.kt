package unnamed

import kotlinx.serialization.Serializable

/**
 * points is nullable, which is distinct from empty; stats is required.
 */
@Serializable
data class Track(
    val points: List<TrackPoint>?,
    val stats: TrackStats
)
