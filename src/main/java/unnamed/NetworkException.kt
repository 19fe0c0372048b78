package unnamed

/** A connection failure (unknown host, timeout, refused connection) wrapped by AppUtils4.wrapNetworkException. */
class NetworkException(cause: Throwable) : Exception(cause)
