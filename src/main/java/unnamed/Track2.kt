/*
 * A serializable track of stats and optional points; toString prints it under the name Track.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Track2(
    val stats: ActivityStats2,
    val trackPoints: List<TrackPoint>?,
) {
    override fun toString(): String = "Track(stats=$stats, trackPoints=$trackPoints)"
}
