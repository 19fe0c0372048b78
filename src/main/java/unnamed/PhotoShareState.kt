/*
 * Pairs a photo bitmap with a callback that receives share events.
 */
package unnamed

import android.graphics.Bitmap

data class PhotoShareState(
    val photo: Bitmap,
    val eventSink: (PhotoShareStateEvent) -> Unit
)
