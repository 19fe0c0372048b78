/*
 * Starts a Facebook or Google sign-in from a fragment and turns the repository's sign-in progress
 * into observable state. Construction fixes the Google sign-in options and the Facebook OAuth
 * dialog URL, so both are ready before any launch. launchSignIn opens either a Custom Tab on the
 * Facebook URL or Google's sign-in activity. It then collects repository.signInTask() in
 * viewModelScope, driving isSigningIn from the emitted states and handing completed results back
 * to the repository. Each call that gets past the launch step starts another collection in the
 * same scope.
 */
package com.brinefen.authenticationlibrary.screen.authentication

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import v4.AuthenticationRepository
import w4.FacebookConfig
import w4.ServerClientIds
import w4.signInTask

internal class SocialLoginViewModel(
    private val repository: AuthenticationRepository,
    serverClientIds: ServerClientIds,
    facebookConfig: FacebookConfig,
) : ViewModel() {

    // SignIn
    private val googleSignInOptions: GoogleSignInOptions

    init {
        // Starts from DEFAULT_SIGN_IN and adds email and profile scopes; the same web client ID is
        // used for both the server auth code and the ID token.
        val googleSignInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("email"), Scope("https://www.googleapis.com/auth/plus.me"), Scope("profile"))
            .requestServerAuthCode(serverClientIds.web)
            .requestIdToken(serverClientIds.web)
        googleSignInOptions = googleSignInOptionsBuilder.build()
    }

    val facebookLoginRequest: HttpUrl? = facebookConfig.let { config ->
        val url = "https://www.facebook.com/v15.0/dialog/oauth"
        // addQueryParameter percent-encodes each value, so the app ID and redirect URL need no
        // escaping here.
        url.toHttpUrl().newBuilder().run {
            // "token" asks the dialog for an access token in the redirect rather than an
            // authorization code.
            addQueryParameter("response_type", "token")
            addQueryParameter("client_id", config.appId)
            addQueryParameter("redirect_uri", config.redirectUrl)
            // Produces the single value "public_profile,email".
            addQueryParameter("scope", listOf("public_profile", "email").joinToString(","))
            build()
        }
    }

    // State
    val googleIdToken = MutableStateFlow<String?>(null)
    val serverAuthCode = MutableStateFlow<String?>(null)
    /**
     * True only between a SignInLoading emission and the next error, signed-in or success
     * emission.
     */
    val isSigningIn = MutableStateFlow(false)

    //region LogIn

    fun launchSignIn(fragment: Fragment, type: AuthenticationType) {
        when (type) {
            AuthenticationType.Facebook -> {
                // Returning here also skips the collection below, so no sign-in state is observed
                // for this call.
                if (facebookLoginRequest == null) return
                val session = null
                // With a null session the Custom Tab is not bound to a warmed-up
                // CustomTabsSession.
                val intent = CustomTabsIntent.Builder(session)
                    .build()
                intent.launchUrl(fragment.requireContext(), Uri.parse(facebookLoginRequest.toString()))
            }

            AuthenticationType.Google -> {
                val googleSignInIntent = GoogleSignIn.getClient(fragment.requireContext(), googleSignInOptions).signInIntent
                // request code 1 identifies the Google sign-in result
                fragment.requireActivity().startActivityForResult(googleSignInIntent, 1)
            }
        }

        // Collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.signInTask()
                .collect {
                    when (it) {
                        is Idle -> Unit
                        is ErrorMessage -> {
                            isSigningIn.emit(false)
                        }
                        is SetupEmail -> Unit
                        is SignedInMessage -> {
                            isSigningIn.emit(false)
                            // Stores the received authorization information on the repository
                            // without calling signIn.
                            repository.authorizationInformation = it.authorizationInformation
                        }
                        is SignInLoading -> {
                            isSigningIn.emit(true)
                        }
                        is SignInSuccess -> {
                            isSigningIn.emit(false)
                            // Passes the whole success state to the repository to complete
                            // sign-in.
                            repository.signIn(it)
                        }
                    }
                }
        }
    }

    //endregion
}
