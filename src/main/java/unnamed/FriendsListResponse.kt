// Written from its callers (TourenFriendApi.friendsList's payload; no caller reads a member of it).
package unnamed

interface FriendsListResponse
