/*
 * Carries a bitmap as a PhotoAction and prints as Save(photo=...).
 */
package unnamed

import android.graphics.Bitmap

public data class SavePhoto(val photo: Bitmap) : PhotoAction {
    override fun toString(): String = "Save(photo=$photo)"
}
