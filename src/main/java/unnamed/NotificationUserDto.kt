/*
 * A serializable user record with id, display name, initials and avatar URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NotificationUserDto(
    val userId: String,
    val displayname: String,
    val initials: String,
    val avatarUrl: String,
) {
    /**
     * The empty companion gives extension functions a target.
     */
    companion object
}
