// Stand-in for the sign-in service (the account's login, job 40, is not rebuilt: AuthenticationActivity and its screens
// stay out, and no file implements AuthenticationRepository). It answers with nobody signed in, so the screens that read
// the user (the settings tab, the dashboard) show their logged-out state. Named in the README's stand-ins.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object SignInStandIn : AuthenticationRepository {
    private val user = MutableStateFlow<Any?>(null)

    override fun userInfo(): StateFlow<Any?> = user
}
