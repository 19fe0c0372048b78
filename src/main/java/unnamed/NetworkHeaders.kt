/*
 * Wraps header names mapped to value lists; EMPTY holds no headers.
 */
package unnamed

data class NetworkHeaders(val data: Map<String, List<String>>) {
    companion object {
        val EMPTY: NetworkHeaders = NetworkHeaders(data = emptyMap())
    }

    /**
     * Looks up only the lowercase key, so a key stored as Content-Type is not found; yields the
     * first value or null.
     */
    val contentType: String?
        get() = data["Content-Type".lowercase()]?.firstOrNull()
}
