package unnamed

/** The restored login state: [user] is the signed-in user's name, null while nobody is signed in. */
data class SessionState(val user: String?) {
    val isLoggedIn: Boolean get() = user != null
}
