/*
 * Accepts only ResourceUri values whose scheme is content and builds a ContentUriFetcher for them,
 * returning null for any other scheme. Data of another type fails the cast and throws
 * ClassCastException.
 */
package unnamed

import android.content.ContentResolver

internal class ContentBridgeFactory : ImageFetcher.Factory {
    override fun create(
        data: Any,
        options: RequestOptions,
        imageLoader: ImageLoaderClient,
    ): ImageFetcher? {
        val uri = data as ResourceUri
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return ContentUriFetcher(
            uri = uri,
            options = options,
        )
    }
}
