/*
 * A serializable user payload made of id, display name, initials and avatar URL strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val userId: String,
    val displayname: String,
    val initials: String,
    val avatarUrl: String,
)
