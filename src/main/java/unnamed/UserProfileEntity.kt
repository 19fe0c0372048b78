package unnamed

import kotlinx.serialization.Serializable

/** Author of a stored rating; absent URLs are stored as "". */
@Serializable
data class UserProfileEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String,
    @JvmField val profileUrl: String,
)
