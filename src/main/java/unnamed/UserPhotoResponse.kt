/*
 * Serializable photo record supplying PhotoResponse's fields, plus an internal id and the owning
 * user.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPhotoResponse(
    override val id: Long,
    val idIntern: Long?,
    override val url: String,
    @SerialName("urlThumbnail")
    override val thumbnail: String,
    override val title: String?,
    @SerialName("caption")
    override val description: String?,
    override val author: String?,
    override val copyright: String?,
    override val copyrightUrl: String?,
    override val lat: Double?,
    override val lng: Double?,
    override val shotAt: Long?,
    val user: UserResponse?
) : PhotoResponse()
