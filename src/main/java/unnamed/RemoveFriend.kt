/*
 * Carries a friend id as a FriendEvent, and data class equality follows friendId.
 */
package unnamed

public data class RemoveFriend(public val friendId: String) : FriendEvent
