/*
 * Request exception with a message, tagged with the platform's unknown create-credential error
 * type.
 */
package unnamed

class UnknownCredentialException(message: String?) : RequestException(message, "android.credentials.CreateCredentialException.TYPE_UNKNOWN")
