/*
 * A photo action that holds a bitmap; its toString prints it as SharePhotoClicked.
 */
package unnamed

import android.graphics.Bitmap

data class ActivityBitmapState(val bitmap: Bitmap) : PhotoAction {
    override fun toString(): String = "SharePhotoClicked(bitmap=$bitmap)"
}
