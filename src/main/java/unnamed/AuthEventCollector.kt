/*
 * Turns each authentication UI event from a flow into one side effect on the injected
 * collaborators. Events close the screen, open the legal pages through the link opener, start
 * Google sign-in, navigate back, deliver a login result, show a dialog, start a credential
 * sign-in, or run an action against the activity. The when is exhaustive over AuthEvent, so a new
 * event type has to be handled here before this compiles.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AuthEventCollector(
    val onClose: (() -> Unit)?,
    val linkOpener: ExternalLinkOpener,
    val signInLauncher: IntentLauncher,
    val activity: Activity,
    val navigator: BackNavigator,
    val onResult: ((Any?) -> Unit)?,
    val scope: CoroutineScope,
    val dialogVisible: MutableState2<Boolean>,
    val signInHelper: SignInHelper,
    val context: Context,
) : FlowCollector<AuthEvent> {
    override suspend fun emit(value: AuthEvent) {
        when (value) {
            CloseRequested -> onClose?.invoke()
            OpenTerms -> linkOpener.open("https://www.company.example/agb/")
            OpenPrivacyPolicy -> linkOpener.open("https://www.company.example/datenschutz/")
            StartGoogleSignIn -> {
                // The options ask for an ID token and the user's email, so the returned account
                // can be checked on a server.
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
                val frame = GoogleSignIn.getClient(activity as Context, options)
                // The sign-in intent is only handed to the launcher; its result comes back through
                // that launcher, not through this method.
                signInLauncher.launch(frame.signInIntent)
            }
            NavigateBack -> navigator.navigateUp()
            is LoginCompleted -> {
                // With no result callback, a finished login just pops the screen and the result is
                // dropped.
                if (onResult == null) {
                    navigator.navigateUp()
                } else {
                    onResult.invoke(value.result)
                }
            }
            ShowDialog -> dialogVisible.setValue(true)
            // The sign-in runs as a new coroutine in the given scope, so emit returns before it
            // finishes.
            StartCredentialSignIn -> scope.launch { signInHelper.signIn(context) }
            is RunWithActivity -> value.action.invoke(activity)
        }
    }
}
