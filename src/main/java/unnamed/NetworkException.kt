package unnamed

/** A connection failure (unknown host, timeout, refused connection) wrapped by NetworkErrors.wrapNetworkException. */
class NetworkException(cause: Throwable) : RuntimeException(cause)
