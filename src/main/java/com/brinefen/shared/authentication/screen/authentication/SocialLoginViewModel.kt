/*
 * Builds what is needed to start a Google or Facebook sign-in and launches the chosen provider's
 * flow from a fragment. The Google options ask for email and profile scopes plus an ID token and a
 * server auth code, while the Facebook URL points at the OAuth dialog and asks for an access token
 * to come back on the redirect (response_type=token). startSignIn opens the Facebook URL in a
 * Custom Tab or starts the Google sign-in activity for a result, then asks the repository to reset
 * its login state on the view model's coroutine scope.
 */
package com.brinefen.shared.authentication.screen.authentication

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authrepository.AuthRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import socialauth.FacebookConfig
import socialauth.GoogleServerConfig

class SocialLoginViewModel(
    private val repository: AuthRepository,
    googleConfig: GoogleServerConfig,
    facebookConfig: FacebookConfig,
) : ViewModel() {

    val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PLUS_ME), Scope(Scopes.PROFILE))
        .requestIdToken(googleConfig.serverClientId)
        .requestServerAuthCode(googleConfig.clientSecret)
        .build()

    /**
     * The scope value is the comma-joined list, so the query carries "public_profile,email", which
     * OkHttp percent-encodes when the URL is built.
     */
    val facebookAuthUrl: HttpUrl? = "https://www.facebook.com/v15.0/dialog/oauth".toHttpUrl()
        .newBuilder()
        .addQueryParameter("response_type", "token")
        .addQueryParameter("client_id", facebookConfig.clientId)
        .addQueryParameter("redirect_uri", facebookConfig.redirectUri)
        .addQueryParameter("scope", listOf("public_profile", "email").joinToString(","))
        .build()

    /**
     * Observers read these flows, which start as null, null and false.
     */
    val pendingGoogleResult = MutableStateFlow<GoogleSignInResult?>(null)
    val pendingFacebookResult = MutableStateFlow<FacebookResult?>(null)
    val isLoading = MutableStateFlow(false)

    /**
     * The fragment must be attached, because requireContext and requireActivity throw
     * IllegalStateException otherwise.
     */
    fun startSignIn(
        fragment: Fragment,
        type: SocialAuthenticationType,
    ) {
        when (type) {
            SocialAuthenticationType.Facebook -> {
                val authUrl = facebookAuthUrl ?: return
                val customTabsIntent = CustomTabsIntent.Builder().build()

                // The dialog opens in a browser tab, so its outcome arrives through the redirect
                // URI and never comes back through this call.
                customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(authUrl.toString()))
            }
            SocialAuthenticationType.Google -> {
                val signInClient = GoogleSignIn.getClient(fragment.requireContext(), signInOptions)
                // Request code 1 identifies the Google sign-in result
                fragment.requireActivity().startActivityForResult(signInClient.signInIntent, 1)
            }
        }

        // This runs for both providers once their flow is launched, and the coroutine is cancelled
        // if the view model is cleared first.
        viewModelScope.launch {
            repository.resetLoginState()
        }
    }

}
