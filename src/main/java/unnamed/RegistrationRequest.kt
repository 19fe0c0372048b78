/*
 * Registration payload in which email and password are required and both name fields default to
 * null.
 */
package unnamed

data class RegistrationRequest(
    val email: String,
    val password: String,
    val firstname: String? = null,
    val lastname: String? = null,
)
