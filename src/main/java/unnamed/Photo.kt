/*
 * Serializable value holding a titled, described bitmap image, with an empty companion.
 */
package unnamed

import android.graphics.Bitmap

@SerializableType
data class Photo(
    val title: String,
    val description: String,
    val image: Bitmap,
) {
    companion object
}
