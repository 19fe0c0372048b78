/*
 * Hosts the authentication flow as a Compose view whose entry, register, login and password reset
 * screens switch on a back stack of route objects, each carrying the email to prefill. Screens end
 * the flow through finishAuthentication, which pops this fragment and may show a notice dialog. As
 * AuthIntentLauncher it lets screens start an Intent and suspend until that activity returns. On
 * destroy it posts whether the user is logged in as a fragment result.
 */
package com.brinefen.tour.feature.authentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import dagger.hilt.android.AndroidEntryPoint
import entrypoint.AuthenticationEntryPoint
import entrypoint.AuthenticationEntryPointScreen
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import launcher.AuthIntentLauncher
import login.Login
import login.LoginScreen
import navhost.ActivityResultContinuation
import navhost.AuthenticationBackStack
import notice.AuthenticationNoticeDialog
import passwordreset.PasswordReset
import passwordreset.PasswordResetScreen
import register.Register
import register.RegisterScreen
import unnamed.AuthenticationRepository
import unnamed.AuthenticationRepositoryImpl
import ui.showDialog

@AndroidEntryPoint
class AuthenticationNavHostFragment : Fragment(), AuthIntentLauncher {
    @Inject
    lateinit var authenticatonRepository: AuthenticationRepository

    // Navigation arguments are stored under the "args" key and are required.
    private val args: AuthNavHostArgs by lazy {
        val arguments = arguments
        // From API 33 the typed getParcelable is used; older releases use the untyped call and a
        // safe cast, so a wrong type gives null.
        val parcelable = if (arguments == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("args", AuthNavHostArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("args") as? AuthNavHostArgs
        }
        // Throws if the arguments, the "args" entry or its type are missing, the first time args
        // is read.
        parcelable!!
    }

    /**
     * Set by awaitAuthResult and resumed by the launcher callback; it stays set after resuming.
     */
    var resultContinuation: ActivityResultContinuation? = null

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed. The returned ActivityResult is ignored and only the waiting coroutine is
     * resumed.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultContinuation?.resume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply { setContent { AuthenticationNavHost() } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned after super.onAttach and before onCreateView, so the composables and onDestroy
        // read this instance.
        authenticatonRepository = AuthenticationRepositoryImpl.of(context)
    }

    @Composable
    private fun AuthenticationNavHost() {
        // No navigation-compose here: the four screens switch on a back stack of their routes, without the fades.
        val navController = remember { AuthenticationBackStack(AuthenticationEntryPointScreen) }
        when (val screen = navController.current) {
            is AuthenticationEntryPointScreen -> {
                // Closing finishes the flow; the other two actions open login or register with the
                // email from the navigation arguments.
                AuthenticationEntryPoint(
                    args.source,
                    { finishAuthentication() },
                    { navController.navigate(LoginScreen(args.prefilledEmail)) },
                    { navController.navigate(RegisterScreen(args.prefilledEmail)) },
                )
            }
            is RegisterScreen -> {
                val email = screen.email
                // Going back pops to the previous route; switching to login passes on the email
                // the register screen supplies, not the original argument.
                Register(
                    email,
                    { navController.popBackStack() },
                    { email: String -> navController.navigate(LoginScreen(email)) },
                    ::finishAuthentication,
                    this@AuthenticationNavHostFragment,
                )
            }
            is LoginScreen -> {
                val email = screen.email
                Login(
                    email,
                    { navController.popBackStack() },
                    { email: String -> navController.navigate(RegisterScreen(email)) },
                    { email: String -> navController.navigate(PasswordResetScreen(email)) },
                    ::finishAuthentication,
                    this@AuthenticationNavHostFragment,
                )
            }
            is PasswordResetScreen -> {
                val email = screen.email
                PasswordReset(
                    email,
                    { navController.popBackStack() },
                    ::finishAuthentication,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Published under "auth_finished" so a listener on the parent fragment manager learns the
        // outcome, including when the user simply leaves.
        setFragmentResult(
            "auth_finished",
            bundleOf("auth_finished_success" to authenticatonRepository.isLoggedIn()),
        )
    }

    // Suspends until the launched activity has returned its result.
    override suspend fun awaitAuthResult(intent: Intent) = suspendCoroutine { continuation ->
        resultContinuation = ActivityResultContinuation(continuation)
        // The continuation is stored before launching, so the result callback always finds it.
        launcher.launch(intent)
    }

    private fun finishAuthentication() {
        // Pops this destination from the enclosing navigation graph before deciding whether to
        // show the notice.
        findNavController().popBackStack()

        // An authenticated user gets no notice dialog.
        if (authenticatonRepository.isAuthenticated()) {
            return
        }

        // Flows started from an in-app purchase also end without the notice.
        if (args.source == AuthenticationEvents.Source.InAppPurchase) {
            return
        }

        // requireActivity throws if detached, and the cast throws if the host is not an
        // AppCompatActivity.
        showDialog(
            AuthenticationNoticeDialog(),
            requireActivity() as AppCompatActivity
        )
    }
}
