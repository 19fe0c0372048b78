package unnamed

/**
 * A username and password pair.
 *
 * @property username The user's username.
 * @property password The user's password.
 */
data class UsernamePassword(val username: String, val password: String) : Credentials
