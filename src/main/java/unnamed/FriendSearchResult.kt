// Written from its callers (TourenFriendApi.findFriends's list items; no caller reads a member of it).
package unnamed

interface FriendSearchResult
