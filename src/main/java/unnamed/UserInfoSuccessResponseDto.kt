package unnamed

import kotlinx.serialization.Serializable

/**
 * Only the profile and name fields and features may be null; products must always be a list.
 */
@Serializable
data class UserInfoSuccessResponseDto(
    val success: Boolean,
    val authId: String,
    val id: String,
    val userName: String,
    val profileUrl: String?,
    val profileTimestamp: Long,
    val firstName: String?,
    val lastName: String?,
    val initials: String?,
    val email: String?,
    val displayName: String?,
    val timestamp: String,
    val products: List<String>,
    val features: List<String>?,
)
