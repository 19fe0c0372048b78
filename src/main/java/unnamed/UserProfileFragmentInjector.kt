// Written from its caller (UserProfileFragment injects itself through its component).
package unnamed

import com.brinefen.tour.userProfile.ui.UserProfileFragment

interface UserProfileFragmentInjector {
    fun injectUserProfileFragment(fragment: UserProfileFragment)
}
