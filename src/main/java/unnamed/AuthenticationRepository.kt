package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The signed-in user; [userInfo] holds null while nobody is signed in. */
interface AuthenticationRepository {
    fun userInfo(): StateFlow<Any?>

    /** Signs the user out (the account sheet's logout). */
    fun logout()

    /** Whether a user is signed in (the login flow's nav host reads both when it ends). */
    fun isLoggedIn(): Boolean = userInfo().value != null

    fun isAuthenticated(): Boolean = isLoggedIn()

    /** Whether nobody is signed in (the activity profile's worker reports nothing then). */
    fun isAnonymous(): Boolean = !isLoggedIn()
}
