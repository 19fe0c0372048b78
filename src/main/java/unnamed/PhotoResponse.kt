package unnamed

import kotlinx.serialization.Serializable

/**
 * The photo fields shared by every photo response; UserPhotoResponse adds idIntern and user.
 */
@Serializable
sealed class PhotoResponse {
    abstract val id: Long
    abstract val url: String
    abstract val thumbnail: String
    abstract val title: String?
    abstract val description: String?
    abstract val author: String?
    abstract val copyright: String?
    abstract val copyrightUrl: String?
    abstract val lat: Double?
    abstract val lng: Double?
    abstract val shotAt: Long?
}
