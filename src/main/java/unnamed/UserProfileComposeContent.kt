// Written from its caller (UserProfileFragment sets mode 0 on its top compose view and mode 1 on its bottom one);
// neither composes anything yet: the older profile's top content was the user's status (avatar and PRO badge of a
// UserModel no file of the tree holds), and no file shows the bottom one's (the account and notification actions of
// UserProfileClickAction would be its taps, on view-model members no file holds).
package unnamed

import androidx.compose.runtime.Composer
import com.brinefen.tour.userProfile.ui.UserProfileFragment

class UserProfileComposeContent(private val fragment: UserProfileFragment, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
