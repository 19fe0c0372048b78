/*
 * Immutable data-class pairing of an email address with its password.
 */
package unnamed

data class SavedPassword(
	val email: String,
	val password: String
)
