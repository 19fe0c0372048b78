/*
 * Value type for an app id and redirect URI, compared by both strings.
 */
package unnamed

data class FacebookSignInConfig(
    val appId: String,
    val redirectUri: String
)
