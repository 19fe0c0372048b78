// Written from its caller (DeepLinkResolver: a user link's hash, null for "friends"); assumed: the named id open_user
// (no number in the tree; the graph lacks it) and the bundle key "userHash", the parameter's name.
package unnamed

import android.os.Bundle

/** A user's profile by the user's hash; a null hash opens the screen without one. */
data class OpenUserArgs(val userHash: String?) : ScreenArguments {
    override val layoutId: Int get() = R.id.open_user

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("userHash", userHash)
            return bundle
        }
}
