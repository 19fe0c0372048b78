/*
 * Fetches images for URIs with the "data" scheme and returns null for every other scheme.
 */
package unnamed

class DataSourceFactory : ImageFetcher.Factory {
    override fun create(data: Any?, options: FetchOptions, imageLoader: ImageLoaderHandle): ImageFetcher? {
        // Any data that is not a ParsedUri throws ClassCastException here.
        val uri: ParsedUri = data as ParsedUri
        return if (uri.scheme == "data") UriFetcher(uri, options, 1) else null
    }
}
