package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * points is nullable, which is distinct from empty; stats is required.
 * The keys are those the tree's TrackSerializer2 names.
 */
@Serializable
data class Track(
    @SerialName("Line")
    val points: List<TrackPoint>?,
    @SerialName("Stats")
    val stats: TrackStats
)
