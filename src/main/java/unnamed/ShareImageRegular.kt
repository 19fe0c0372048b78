/*
 * Wraps a Bitmap as a ShareImage. Equality and hash code defer to the bitmap, so wrappers of the
 * same bitmap compare equal.
 */
package unnamed

import android.graphics.Bitmap

class ShareImageRegular(
    val bitmap: Bitmap,
) : ShareImage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareImageRegular) return false

        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        return bitmap.hashCode()
    }

    override fun toString(): String {
        return "ShareImageRegular(bitmap=$bitmap)"
    }
}
