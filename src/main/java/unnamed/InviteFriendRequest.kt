// Written from its callers (TourenFriendApi.inviteFriend's body; no caller reads a member of it).
package unnamed

interface InviteFriendRequest
