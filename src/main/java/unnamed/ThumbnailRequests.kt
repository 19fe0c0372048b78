package unnamed

import android.content.Context
import coil3.memory.MemoryCache
import coil3.request.ImageRequest

object ThumbnailRequests {
    @JvmStatic
    fun buildThumbnailRequests(
        context: Context,
        video: ItemTourSmallModel,
    ): List<ImageRequest> {
        val thumb = video.previewSmall
        val cdn: String? = video.previewLarge
        // The CDN URL is preferred for the full image. The thumbnail URL is always the
        // placeholder's source.
        val finalUrl = cdn ?: thumb
        val placeholder = ImageRequest.Builder(context).apply {
            data(thumb)
            // The placeholder request caches the thumbnail under "thumb:" plus the final URL. This
            // key must match the placeholderMemoryCacheKey below exactly, or the full request cannot
            // show the thumbnail while it loads.
            memoryCacheKey(MemoryCache.Key("thumb:$finalUrl"))
        }.build()
        val real = ImageRequest.Builder(context).apply {
            data(finalUrl)
            // The full image is decoded at half the 288×165 dp card size, in pixels.
            size(DisplayUnits.dpToPx(288.0f) / 2, DisplayUnits.dpToPx(165.0f) / 2)
            placeholderMemoryCacheKey("thumb:$finalUrl")
        }.build()

        return listOf(placeholder, real)
    }
}
