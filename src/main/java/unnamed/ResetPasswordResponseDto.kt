/*
 * Serializable body holding one boolean, success, and nothing else.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponseDto(val success: Boolean)
