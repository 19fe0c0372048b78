package unnamed

import android.graphics.Bitmap

data class YearlyReviewCardModel(
    val title: String,
    val subtitle: String?,
    val image: Bitmap,
    val imageText: String?,
    val imageSupport: ComposableContent3,
) {
    /**
     * Shorter form: no imageText and DefaultComposableContent as imageSupport.
     */
    constructor(title: String, subtitle: String?, image: Bitmap) :
        this(title, subtitle, image, null, DefaultComposableContent)
}
