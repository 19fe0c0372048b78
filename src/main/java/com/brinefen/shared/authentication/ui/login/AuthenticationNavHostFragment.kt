/*
 * Hosts the sign-in flow as a Compose navigation graph inside a fragment. From the start screen
 * the user moves to provider choice or email login, and email login leads to verification, which
 * can go on to email login or providers. Every completing screen calls finishAuthentication, which
 * dismisses the fragment. If the repository state is missing any token field, it shows
 * AuthenticationPrompt, except for in-app purchase sources. onDestroy always reports the
 * authentication status to the parent under "auth_finished".
 */
package com.brinefen.shared.authentication.ui.login

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.brinefen.shared.authentication.domain.analytics.AuthenticationEvents

import email.EmailLoginRoute
import email.EmailLoginScreen

import launcher.ShareLauncher

import navhost.BaseAuthenticationNavHostFragment

import prompt.AuthenticationPrompt

import providers.ProvidersRoute
import providers.ProvidersScreen

import repository.AuthenticationRepository
import repository.authenticationStatus

import start.AuthenticationStartRoute
import start.AuthenticationStartScreen

import verification.VerificationRoute
import verification.VerificationScreen

import javax.inject.Inject

internal class AuthenticationNavHostFragment : BaseAuthenticationNavHostFragment() {
    /**
     * Read lazily from the "args" entry of the fragment arguments. A missing bundle or entry
     * throws through !! on first access, so the fragment must be created with it.
     */
    private val args: AuthNavHostArgs by lazy {
        val arguments = arguments
        val parcelable = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("args", AuthNavHostArgs::class.java)
            } else {
                // Before API 33 the typed overload is unavailable, so the untyped result is cast
                // with as?, giving null for a wrong type.
                arguments.getParcelable<Parcelable>("args") as? AuthNavHostArgs
            }
        } else {
            null
        }
        parcelable!!
    }

    @Inject
    lateinit var authenticatonRepository: AuthenticationRepository

    @Composable
    fun Content() {
        val navController = rememberNavController()
        // All transitions are set to None, so screens switch without animation.
        NavHost(
            navController = navController,
            startDestination = AuthenticationStartRoute,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            composable<AuthenticationStartRoute> {
                val source = args.source
                // Callbacks in order are: dismiss, open providers with the fragment's source, and
                // open email login with no prefilled address.
                AuthenticationStartScreen(
                    source,
                    { dismiss() },
                    { navController.navigate(ProvidersRoute(args.source)) },
                    { navController.navigate(EmailLoginRoute(null)) },
                )
            }
            composable<EmailLoginRoute> { backStackEntry ->
                val email = backStackEntry.toRoute<EmailLoginRoute>().email
                // Submitting an address pushes verification for it, and a completed login calls
                // finishAuthentication.
                EmailLoginScreen(
                    email,
                    { dismiss() },
                    { address: String -> navController.navigate(VerificationRoute(address)) },
                    ::finishAuthentication,
                )
            }
            composable<VerificationRoute> { backStackEntry ->
                val email = backStackEntry.toRoute<VerificationRoute>().email
                // Back pops this entry. The other navigation callbacks push new email login or
                // providers entries on top, so the back stack can grow across repeated switches.
                VerificationScreen(
                    email,
                    { navController.popBackStack() },
                    { address: String -> navController.navigate(EmailLoginRoute(address)) },
                    { source: String -> navController.navigate(ProvidersRoute(source)) },
                    ::finishAuthentication,
                )
            }
            composable<ProvidersRoute> { backStackEntry ->
                val source = backStackEntry.toRoute<ProvidersRoute>().source
                // The source here comes from the route, so it is the fragment's source when
                // reached from the start screen, or whatever verification passed.
                ProvidersScreen(
                    source,
                    { navController.navigate(EmailLoginRoute(null)) },
                    ::finishAuthentication,
                )
            }
        }
    }

    fun finishAuthentication() {
        dismiss()

        // Reads the current state once after dismissing. Sign-in counts as incomplete if the state
        // is null or any of accessToken, refreshToken, userId or tokenExpiry is null.
        val authenticationState = authenticatonRepository.authenticationState().value
        if (authenticationState == null ||
            authenticationState.accessToken == null ||
            authenticationState.refreshToken == null ||
            authenticationState.userId == null ||
            authenticationState.tokenExpiry == null
        ) {
            // For example, a missing refreshToken with any source other than the in-app purchase
            // raw value shows AuthenticationPrompt on the host activity. That activity must be an
            // AppCompatActivity or the cast throws.
            if (args.source != AuthenticationEvents.Source.InAppPurchase.raw) {
                ShareLauncher.show(AuthenticationPrompt(), requireActivity() as AppCompatActivity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // content wraps Content() in a Compose view returned as this fragment's view.
        return content {
            Content()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Posted on every destroy, so a listener for "auth_finished" gets a boolean under
        // "auth_finished_success" whether or not a screen finished authentication.
        val isAuthenticated = authenticatonRepository.authenticationStatus().isAuthenticated()

        parentFragmentManager.setFragmentResult(
            "auth_finished",
            bundleOf("auth_finished_success" to isAuthenticated),
        )
    }
}
