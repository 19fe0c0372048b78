/*
 * Creates a fetcher only for file URIs whose first path segment is android_asset; any other URI
 * gets null.
 */
package unnamed

class AndroidAssetFetcherFactory() : bg6.Factory {
    override fun create(data: Any, options: puc, imageLoader: y6f): bg6? {
        val uri = data as vck
        return when {
            uri.c == "file" && w9g.m(uri).firstOrNull() == "android_asset" -> bh0(uri, options)
            else -> null
        }
    }
}
