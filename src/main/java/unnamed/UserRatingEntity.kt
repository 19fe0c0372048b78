package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/** The user's own rating as stored inside TourRatingSummaryEntity's JSON. */
@Serializable
data class UserRatingEntity(
    @JvmField val id: Long,
    @JvmField val tourId: Long,
    @JvmField val rating: Int,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val isOwn: Boolean,
    @JvmField val author: UserProfileEntity?,
    @JvmField val likes: LikesEntity?,
    @JvmField val createdAt: Instant,
    @JvmField val updatedAt: Instant,
)
