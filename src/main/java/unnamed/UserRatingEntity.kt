package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/** The user's own rating as stored inside TourRatingSummaryEntity's JSON. */
@Serializable
data class UserRatingEntity(
    val id: Long,
    val tourId: Long,
    val rating: Int,
    val title: String?,
    val text: String?,
    val isOwn: Boolean,
    val author: UserProfileEntity?,
    val likes: LikesEntity?,
    val createdAt: Instant,
    val updatedAt: Instant,
)
