/*
 * A serializable registration request body carrying the password, email, first name and last name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequestDto(
    val password: String,
    val email: String,
    val firstname: String,
    val lastname: String,
)
