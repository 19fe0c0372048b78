// Written from its callers (TourenUserActivityApi's friendActivities and friendsActivities) and the tree's serializer
// of the same answer (FriendsActivitiesSyncResponseSerializer: "Success" and a nullable "Data"); the data's keys are the
// older copy's (FriendsActivitiesSyncResponse's ChangesResponse: "Modified", "Deleted", "T"), its activities the main
// version's activity DTO.
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendActivitiesResponse(
    @SerialName("Success") val success: Boolean,
    @SerialName("Data") val data: FriendActivityChanges?,
)

/** The friends' activities changed since the request's time, the ids of those deleted, and the server's time. */
@Serializable
data class FriendActivityChanges(
    @SerialName("Modified") val modified: List<UserActivityDto>?,
    @SerialName("Deleted") val deleted: List<Long>?,
    @SerialName("T") val timestamp: Long?,
)
