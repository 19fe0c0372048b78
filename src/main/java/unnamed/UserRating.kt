package unnamed

import kotlinx.datetime.Instant

/** A user's rating of a tour, the domain twin of UserRatingEntity. */
data class UserRating(
    @JvmField val id: Long,
    @JvmField val tourId: Long,
    @JvmField val rating: Int,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val isOwn: Boolean,
    @JvmField val author: UserProfile,
    @JvmField val likes: Likes,
    @JvmField val createdAt: Instant,
    @JvmField val updatedAt: Instant,
)
