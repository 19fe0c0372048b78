// Stand-in for the sign-in service (the account's login, job 40, is not rebuilt: AuthenticationActivity and its screens
// stay out, and no file implements AuthenticationRepository or the login launcher). It answers with nobody signed in, so
// the screens that read the user (the settings tab, the dashboard) show their logged-out state, and it takes the login
// requests those screens make (the dashboard's AuthenticationNavigationDelegate), keeping the last one, as no login
// screen runs. Named in the README's stand-ins.
package unnamed

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

object SignInStandIn : AuthenticationRepository, AuthenticationNavigationDelegate {
    private val user = MutableStateFlow<Any?>(null)

    override fun userInfo(): StateFlow<Any?> = user

    /** Signs [signedIn] in (a test's own call: no login screen runs), or with null signs the user out. */
    fun setUser(signedIn: Any?) {
        user.value = signedIn
    }

    override fun logout() = setUser(null)

    /** The last login request a screen made (null before any). */
    @Volatile
    var lastRequest: AuthenticationArgs? = null
        private set

    override fun launch(args: AuthenticationArgs) {
        Timber.d("Login requested: %s", args)
        lastRequest = args
    }
}
