/*
 * FriendEvent carrying a friend id. Equality and hashing use only that id, so two invites for the
 * same id are equal and share a hash code.
 */
package unnamed

class FriendInvite(val friendId: String) : FriendEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendInvite) return false

        if (friendId != other.friendId) return false

        return true
    }

    override fun hashCode(): Int {
        return friendId.hashCode()
    }

    override fun toString(): String {
        return "Invite(friendId=$friendId)"
    }
}
