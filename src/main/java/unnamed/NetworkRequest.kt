package unnamed

/**
 * A network request with its URL, method, headers, optional body and extras.
 */
public data class NetworkRequest(
    public val url: String,
    public val method: String,
    public val headers: NetworkHeaders,
    public val body: zwb?,
    public val extras: Extras,
)
