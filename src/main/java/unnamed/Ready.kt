/*
 * Bitmap state with up to three optional images: portrait, square and landscape.
 */
package unnamed

import android.graphics.Bitmap

data class Ready(
    val portrait: Bitmap?,
    val square: Bitmap?,
    val landscape: Bitmap?
) : BitmapState
