/*
 * A registration response read through kotlinx.serialization. The auth_id key maps to authId, and
 * the email and both names may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponseDto(
    @SerialName("auth_id") val authId: String,
    val id: String,
    val username: String,
    val email: String?,
    val firstname: String?,
    val lastname: String?,
)
