/*
 * Loads webcam images through imageLoader and hands the resulting URIs to shareCallback, or shows
 * an error toast when nothing could be loaded. The single-image path also pins the disk and memory
 * cache keys to the URL and passes a title. The multi-image path loads all URLs concurrently,
 * drops failed loads, and shares without a title.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import coil3.request.ImageRequest
import coil3.size.Size
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class WebcamImageSharer(
    private val context: Context,
    private val imageLoader: NotificationPrefs,
    private val shareCallback: ImageSharing,
) {
    suspend fun shareWebcamImage(
        imageUrl: String?,
        title: String,
    ) {
        // A null URL is only logged: no toast is shown and nothing is shared.
        if (imageUrl == null) {
            Timber.tag("ShareWebcamImage").i("URL is null")
            return
        }

        val request =
            ImageRequest.Builder(context)
                .apply {
                    // The same URL serves as data, disk key and memory key of the single-image request.
                    data(imageUrl)
                    this.diskCacheKey(imageUrl)
                    this.memoryCacheKey(imageUrl)
                    // Size.ORIGINAL asks for the image at its full source dimensions rather than a
                    // view-sized version.
                    size(Size.ORIGINAL)
                }.build()

        val imageUri = imageLoader.loadImageUri(request)
        // A null URI means the load failed, and that is shown as a short error toast.
        if (imageUri == null) {
            Toast.makeText(context, context.getString(R.string.tracking_share_context_picture_error), Toast.LENGTH_SHORT).show()
        } else {
            shareCallback.shareImages(title, listOf(imageUri))
        }
    }

    suspend fun shareWebcamImages(imageUrls: List<String>) {
        // Empty input returns silently, with neither a toast nor a share.
        if (imageUrls.isEmpty()) return

        // coroutineScope waits for every load; if one throws, the others are cancelled and the
        // exception propagates. awaitAll keeps input order, so with three URLs where the second
        // fails, the first and third URIs are shared in that order.
        val uris =
            coroutineScope {
                imageUrls
                    .map { url ->
                        async {
                            val request =
                                ImageRequest.Builder(context)
                                    .apply {
                                        data(url)
                                        size(Size.ORIGINAL)
                                    }.build()
                            imageLoader.loadImageUri(request)
                        }
                    }.awaitAll()
            }.filterNotNull()

        // A toast is shown only when every load failed; a partial success shares whatever loaded.
        if (uris.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.tracking_share_context_picture_error), Toast.LENGTH_SHORT).show()
        } else {
            shareCallback.shareImages(null, uris)
        }
    }
}
