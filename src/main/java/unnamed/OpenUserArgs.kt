// Written from its caller (DeepLinkResolver: a user link's hash, null for "friends") and the first commit's
// FriendNavigator.navigateToFriend (a nullable user id to 2131362788 under "friendUserId", the key the friends'
// activity overview reads as a nullable string): the graph's friends' activities destination.
package unnamed

import android.os.Bundle

/** The friends' activity overview for the user with [userHash]; the "friends" target passes null. */
data class OpenUserArgs(val userHash: String?) : ScreenArguments {
    override val layoutId: Int get() = 2131362788

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("friendUserId", userHash)
            return bundle
        }
}
