/*
 * Data class whose only property is a Bitmap image.
 */
package unnamed

import android.graphics.Bitmap

data class SocialShareState(
    val image: Bitmap,
)
