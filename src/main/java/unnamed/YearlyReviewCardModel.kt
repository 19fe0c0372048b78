package unnamed

import android.graphics.Bitmap

data class YearlyReviewCardModel(
    val title: String,
    val subtitle: String?,
    val image: Bitmap,
    val imageText: String?,
    val imageSupport: ImageSupportType,
) {
    /**
     * Shorter form: no imageText, so the image shows alone.
     */
    constructor(title: String, subtitle: String?, image: Bitmap) :
        this(title, subtitle, image, null, ImageSupportType.IMAGE_ONLY)
}
