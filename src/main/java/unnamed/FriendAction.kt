/*
 * Lets callers name FriendRequestAction as FriendAction; both are one type.
 */
package unnamed

typealias FriendAction = FriendRequestAction
