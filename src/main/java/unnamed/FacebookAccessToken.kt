/*
 * Wraps an access token string as a ViewNode.ChildNode, with equality and hash based only on the
 * token text.
 */
package unnamed

class FacebookAccessToken(val accessToken: String): ViewNode.ChildNode {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookAccessToken) return false
        if (accessToken != other.accessToken) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads Facebook rather than the class name, and the full token text is
        // included.
        return "Facebook(accessToken=$accessToken)"
    }
}
