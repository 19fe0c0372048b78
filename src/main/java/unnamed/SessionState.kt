package unnamed

/** The login state: [user] is the signed-in user, null while nobody is signed in. */
data class SessionState(val user: Any?) {
    val isLoggedIn: Boolean get() = user != null
}
