package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the profile and name fields and features may be null; products must always be a list.
 * Keys as the older sign-in answer (AuthenticationResponse) and the register answer's serializer name them.
 */
@Serializable
data class UserInfoSuccessResponseDto(
    val success: Boolean,
    @SerialName("auth_id")
    val authId: String,
    val id: String,
    @SerialName("username")
    val userName: String,
    @SerialName("profileURL")
    val profileUrl: String?,
    val profileTimestamp: Long,
    @SerialName("firstname")
    val firstName: String?,
    @SerialName("lastname")
    val lastName: String?,
    val initials: String?,
    val email: String?,
    val displayName: String?,
    val timestamp: String,
    val products: List<String>,
    @SerialName("Features")
    val features: List<String>?,
)
