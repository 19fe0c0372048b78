/*
 * Serializable activity list response with a sync timestamp; the activities list may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDetailResponse(
    val syncTimestamp: Long,
    val activities: List<UserActivityDto>?,
)
