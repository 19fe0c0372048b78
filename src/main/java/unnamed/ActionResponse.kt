// Written from its callers (TourenFriendApi's accept, decline, remove and cancel results): whether the backend changed
// the friendship (the key assumed).
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActionResponse(val success: Boolean = false)
