/*
 * A serializable response listing modified live activities; the list may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserActivityLikesResponse(
    val modified: List<UserLiveActivityResponse>?,
)
