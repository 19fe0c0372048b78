// Written from its callers (TourenFriendApi.friendsLivePositions's list items; no caller reads a member of it).
package unnamed

interface FriendLivePosition
