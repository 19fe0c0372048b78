// Written for AuthenticationNavHostFragment, whose screens navigated with navigation-compose, which no registry here
// serves: the routes shown, the last one on top, with the two NavController calls the nav host makes.
package navhost

import androidx.compose.runtime.mutableStateListOf

class AuthenticationBackStack(start: Any) {
    private val routes = mutableStateListOf(start)

    val current: Any get() = routes.last()

    fun navigate(route: Any) {
        routes.add(route)
    }

    /** Leaves the start screen on the stack. */
    fun popBackStack() {
        if (routes.size > 1) routes.removeAt(routes.lastIndex)
    }
}
