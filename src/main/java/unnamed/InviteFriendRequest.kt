// Written from its callers (TourenFriendApi.inviteFriend's body, sent by the friends screen's add action): the user who
// is asked to be a friend (the key assumed).
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InviteFriendRequest(val userId: String)
