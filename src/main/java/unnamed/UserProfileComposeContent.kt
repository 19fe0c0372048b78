// Written from its caller (UserProfileFragment sets mode 0 on its top compose view and mode 1 on its bottom one). The
// top one holds the dashboard's actions that UserProfileClickAction runs (the account, 0, and the notifications, 2;
// each asks a signed-out user to log in first); the older profile's top content also showed the user's status (avatar
// and PRO badge of a UserModel no file of the tree holds), which stays out. No file shows the bottom one's content, so
// it composes nothing.
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.brinefen.tour.R
import com.brinefen.tour.userProfile.ui.UserProfileFragment

class UserProfileComposeContent(private val fragment: UserProfileFragment, private val mode: Byte) : (Composer, Int) -> Unit {

    private val actions: @Composable () -> Unit = {
        AppTheme {
            Row {
                TextButton(onClick = { UserProfileClickAction(fragment, 0).invoke() }) {
                    Text(stringResource(R.string.dashboard_account))
                }
                TextButton(onClick = { UserProfileClickAction(fragment, 2).invoke() }) {
                    Text(stringResource(R.string.notification_center_title))
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (mode.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            (actions as Function2<Composer, Int, Unit>).invoke(composer, changed)
        }
    }
}
