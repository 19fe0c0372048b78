package unnamed

import kotlinx.serialization.Serializable

/** Like count of a stored rating and whether the user liked it. */
@Serializable
data class LikesEntity(@JvmField val count: Int, @JvmField val isLiked: Boolean)
