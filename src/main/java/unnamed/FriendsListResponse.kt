// Written from its callers (TourenFriendApi.friendsList's payload, read by FriendsManagementViewModel): the user's
// friends and the friend requests sent to and by the user (the keys assumed).
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FriendsListResponse(
    val friends: List<FriendSearchResult> = emptyList(),
    val incoming: List<FriendSearchResult> = emptyList(),
    val outgoing: List<FriendSearchResult> = emptyList(),
)
