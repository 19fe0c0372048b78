/*
 * Serializable auth request passing the Google token as identifier under provider "Google".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class GoogleAuthRequest(public val googleToken: String) :
    AuthRequest(
        variableProvider = "Google",
        variableIdentifier = googleToken,
    ) {

    override fun toString(): String = "Google(googleToken=$googleToken)"
}
