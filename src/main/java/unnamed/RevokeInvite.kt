/*
 * FriendsAction carrying just the friendId it targets; equality compares that id.
 */
package unnamed

internal data class RevokeInvite(val friendId: String) : FriendsAction
