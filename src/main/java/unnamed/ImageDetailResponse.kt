/*
 * A kotlinx.serialization response model for one image: an id plus nullable fields for its URLs,
 * texts, favourite flag, time value, coordinates and user. It is a plain class whose hand-written
 * equals, hashCode and toString cover all thirteen properties in the same order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ImageDetailResponse(
    val id: Long,
    val idIntern: Long?,
    val urlRawString: String?,
    val urlThumbnailRawString: String?,
    val title: String?,
    val caption: String?,
    val author: String?,
    val copyright: String?,
    val favorite: Boolean?,
    val shotAtRawValue: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val user: UserResponse?
) {
    /**
     * The kotlinx.serialization plugin attaches serializer() to this companion.
     */
    companion object {}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageDetailResponse) return false
        if (id != other.id) return false
        if (idIntern != other.idIntern) return false
        if (urlRawString != other.urlRawString) return false
        if (urlThumbnailRawString != other.urlThumbnailRawString) return false
        if (title != other.title) return false
        if (caption != other.caption) return false
        if (author != other.author) return false
        if (copyright != other.copyright) return false
        if (favorite != other.favorite) return false
        // Doubles are compared with equals(), not as IEEE 754 values
        if ((shotAtRawValue as Any?) != other.shotAtRawValue) return false
        // Boxing gives Double.equals semantics: two NaN latitudes are equal, while 0.0 and -0.0
        // are not.
        if ((latitude as Any?) != other.latitude) return false
        if ((longitude as Any?) != other.longitude) return false
        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (idIntern?.hashCode() ?: 0)
        result = 31 * result + (urlRawString?.hashCode() ?: 0)
        result = 31 * result + (urlThumbnailRawString?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (copyright?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        // Double.hashCode hashes the bit pattern, which matches the equals above, so -0.0 and 0.0
        // hash differently; a null field adds 0 to the running sum multiplied by 31.
        result = 31 * result + (shotAtRawValue?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text begins with Image, not with the class name.
        return "Image(id=${id}, idIntern=${idIntern}, urlRawString=${urlRawString}, urlThumbnailRawString=${urlThumbnailRawString}, title=${title}, caption=${caption}, author=${author}, copyright=${copyright}, favorite=${favorite}, shotAtRawValue=${shotAtRawValue}, latitude=${latitude}, longitude=${longitude}, user=${user})"
    }
}
