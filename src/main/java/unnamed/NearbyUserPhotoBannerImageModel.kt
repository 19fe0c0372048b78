/*
 * Holds a banner photo's id and URL, plus an optional profile-image URL.
 */
package unnamed

data class NearbyUserPhotoBannerImageModel(
    val id: Long,
    val photoUrl: String,
    val userProfileImageUrl: String?,
)
