/*
 * Friends action value holding a single friend id.
 */
package unnamed

data class DeclineInvite(val friendId: String) : FriendsAction
