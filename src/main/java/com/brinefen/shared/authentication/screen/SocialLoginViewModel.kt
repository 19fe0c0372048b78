/*
 * Builds the Google sign-in options and the Facebook OAuth dialog URL once in init from the
 * injected configs, then starts either flow on request. login opens the Facebook URL in a Custom
 * Tab or launches the Google sign-in activity. It then clears both result flows and keeps
 * isLoading true until something outside this class writes a non-null value to either one.
 */
package com.brinefen.shared.authentication.screen

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.FacebookLoginConfig
import authentication.GoogleLoginConfig
import authentication.SocialLoginRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class SocialLoginViewModel(
    private val repository: SocialLoginRepository,
    googleConfig: GoogleLoginConfig,
    facebookConfig: FacebookLoginConfig,
) : ViewModel() {
    /**
     * Asks for an ID token for clientId and a server auth code for serverClientId.
     */
    val googleSignInOptions: GoogleSignInOptions

    /**
     * Nullable, but init always assigns it, because toHttpUrl throws on a malformed URL rather
     * than returning null.
     */
    val facebookLoginUri: HttpUrl?

    val googleLoginResult = MutableStateFlow<String?>(null)
    /**
     * Public and mutable, so whoever gets a login outcome writes it here or to googleLoginResult,
     * which ends the loading wait.
     */
    val facebookLoginResult = MutableStateFlow<String?>(null)

    val isLoading = MutableStateFlow(false)

    init {
        googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(
                    Scope("email"),
                    Scope("https://www.googleapis.com/auth/plus.me"),
                    Scope("profile"),
                )
                .requestIdToken(googleConfig.clientId)
                .requestServerAuthCode(googleConfig.serverClientId)
                .build()

        // response_type=token asks for the token in the redirect to redirectUri, and the scope
        // parameter becomes "public_profile,email".
        facebookLoginUri =
            "https://www.facebook.com/v15.0/dialog/oauth".toHttpUrl()
                .newBuilder()
                .addQueryParameter("response_type", "token")
                .addQueryParameter("client_id", facebookConfig.appId)
                .addQueryParameter("redirect_uri", facebookConfig.redirectUri)
                .addQueryParameter("scope", listOf("public_profile", "email").joinToString(","))
                .build()
    }

    /**
     * Each call launches its own waiting coroutine, so two calls before any result both finish on
     * the same first result.
     */
    fun login(fragment: Fragment, type: LoginType) {
        when (type) {
            LoginType.Facebook -> {
                val url = facebookLoginUri ?: return
                val customTabs = CustomTabsIntent.Builder().build()
                // requireContext throws if the fragment is not attached.
                customTabs.launchUrl(fragment.requireContext(), Uri.parse(url.toString()))
            }

            LoginType.Google -> {
                val googleSignInIntent: Intent =
                    GoogleSignIn.getClient(fragment.requireContext(), googleSignInOptions).signInIntent

                // 1 is the request code under which the sign-in result comes back
                fragment.requireActivity()
                    .startActivityForResult(googleSignInIntent, 1)
            }
        }

        googleLoginResult.value = null
        facebookLoginResult.value = null

        // Shows the loading state until one of the login results arrives
        viewModelScope.launch {
            isLoading.value = true
            try {
                // StateFlow hands new collectors its current value, so both results are cleared
                // above and only a result from this login ends the wait.
                merge(googleLoginResult, facebookLoginResult).filterNotNull().first()
            } finally {
                // Being in finally, this also clears the flag when the coroutine is cancelled, for
                // example when viewModelScope ends.
                isLoading.value = false
            }
        }
    }
}
