package unnamed

import kotlinx.serialization.Serializable

/** The stored form of a followed track; FollowedTrackStore reads and writes its variants, one of which is [Routing]. */
@Serializable
sealed class FollowedTrackData
