package unnamed

/**
 * Thrown when a credential creation request was interrupted.
 */
class InterruptedCreateCredentialException(
    errorMessage: String?,
) : RequestException(
    errorMessage,
    "android.credentials.CreateCredentialException.TYPE_INTERRUPTED",
)
