package unnamed

/** The offset a [Retrier] request is made for; a missing key is sent as an empty string. */
class FetchOffset(val key: String?)
