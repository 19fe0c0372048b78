/*
 * Enumerates three friend-request actions, whose ordinals 0 to 2 follow declaration order.
 */
package unnamed;

public enum FriendRequestAction {
   AddAsFriend,
   RevokeRequest,
   AcceptRequest;
}
