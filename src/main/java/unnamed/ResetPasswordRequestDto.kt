/*
 * Serializable password-reset request whose only field is the search string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequestDto(val search: String)
