/*
 * Request exception tagged with the platform credential manager's user-canceled create error type.
 */
package unnamed

class UserCanceledException(message: String) :
    RequestException(message, "android.credentials.CreateCredentialException.TYPE_USER_CANCELED")
