/*
 * Models social sign-in options, each pairing a provider token with a fixed provider name. The
 * private constructor means the nested Facebook and Google classes are the only kinds. For
 * example, Google("abc") has token "abc" and provider "Google".
 */
package com.brinefen.authenticationlibrary.model

import com.google.gson.annotations.SerializedName

sealed class SocialAuthenticationOption private constructor(@SerializedName("token") val token: String, @SerializedName("provider") val provider: String) : AuthenticationOption() {
    data class Facebook(val facebookToken: String) : SocialAuthenticationOption(facebookToken, "Facebook")
    data class Google(val googleToken: String) : SocialAuthenticationOption(googleToken, "Google")
}
