package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The e-mail sign-in's body: the keys the older copies' AuthenticationOptionSerializer writes for a login. */
@Serializable
data class UserSignInRequestDto(
    @SerialName("login_username") val username: String,
    @SerialName("login_password") val password: String,
)
