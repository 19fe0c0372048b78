// Written from its caller (UserProfileFragment's friends' activities strip, mode 27): a tapped item opens the friends'
// activities (the screen the older profile's strip led to; the activity's own detail is in no compiling file).
package unnamed

import com.brinefen.tour.userProfile.ui.UserProfileFragment

class AdapterItemClickHandler(private val fragment: UserProfileFragment, private val mode: Byte) : (TextSpec) -> Unit {
    override fun invoke(item: TextSpec) {
        fragment.navigator.openAbout()
    }
}
