/*
 * Wraps stored PhotoData as a PhotoInput by parsing its uri string, using Uri.EMPTY when the uri
 * is null; equality and hash code use only the photo.
 */
package unnamed

import android.net.Uri

public class ExistingPhoto(photo: PhotoData) : PhotoInput(photo.uri?.let(Uri::parse) ?: Uri.EMPTY) {
    public val photo: PhotoData = photo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExistingPhoto) return false

        return photo == other.photo
    }

    override fun hashCode(): Int = photo.hashCode()

    override fun toString(): String = "ExistingPhoto(photo=$photo)"
}
