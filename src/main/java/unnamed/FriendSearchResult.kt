// Written from its callers (TourenFriendApi.findFriends's list items and FriendsListResponse's users, shown by the
// friends screen): a user, by id and the name shown (the keys assumed).
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FriendSearchResult(val id: String, val displayName: String)
