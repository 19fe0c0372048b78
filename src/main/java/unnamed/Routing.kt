/*
 * Serializable followed-track data whose points each use a contextual serializer supplied at
 * runtime.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Routing(
    val points: List<@Contextual Any>,
) : FollowedTrackData() {
    companion object {}
}
