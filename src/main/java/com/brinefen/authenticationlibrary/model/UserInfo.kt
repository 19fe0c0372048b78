/*
 * Pairs an authentication response with the token the interceptor sends on requests.
 */
package com.brinefen.authenticationlibrary.model

data class UserInfo(
    val response: AuthenticationResponse,
    val authToken: String
)
