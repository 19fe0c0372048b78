package unnamed

import kotlinx.serialization.Serializable

/**
 * Adds idIntern and user to the base photo fields. Both, like coordinates and shotAt, may be null.
 */
@Serializable
data class UserPhotoResponse(
    override val id: Long,
    val idIntern: Long?,
    override val url: String,
    override val thumbnail: String,
    override val title: String?,
    override val description: String?,
    override val author: String?,
    override val copyright: String?,
    override val copyrightUrl: String?,
    override val lat: Double?,
    override val lng: Double?,
    override val shotAt: Long?,
    val user: UserResponse?
) : PhotoResponse()
