package unnamed

import kotlinx.serialization.Serializable

/** Author of a stored rating; absent URLs are stored as "". */
@Serializable
data class UserProfileEntity(val id: String, val name: String, val imageUrl: String, val profileUrl: String)
