package unnamed

import kotlinx.serialization.Serializable

/** Like count of a stored rating and whether the user liked it. */
@Serializable
data class LikesEntity(val count: Int, val isLiked: Boolean)
