/*
 * User identity whose equality, hash and string form each cover all four properties.
 */
package unnamed

class UserProfile(
    val id: String,
    val displayName: String,
    val initials: String?,
    val avatarUrl: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (initials != other.initials) return false
        if (avatarUrl != other.avatarUrl) return false
        return true
    }

    /**
     * Combines field hashes with the factor 31 and uses 0 for a null initials or avatarUrl, so
     * equal profiles always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + (initials?.hashCode() ?: 0)
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under a different name than the class, with all four properties.
     */
    override fun toString(): String =
        "BrinefenUser(id=$id, displayName=$displayName, initials=$initials, avatarUrl=$avatarUrl)"
}
