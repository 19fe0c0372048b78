// Written from its caller (UserProfileFragment runs it on each of the view model's navigation events, mode 27): the
// older profile's event handling: the login flow for a signed-out user, the peak log and peak finder, the notification centre and the account sheet, the connected
// services (their own activity).
package unnamed

import android.content.Intent
import com.brinefen.tour.connectionService.ui.ConnectionServiceActivity
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlin.coroutines.Continuation

class NavigationEventHandler(
    private val fragment: UserProfileFragment,
    completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        when (event) {
            is ShowLoginEvent -> fragment.authenticationNavigationDelegate.launch(event.args)
            OpenPeakLogEvent -> fragment.navigator.openPeakLog()
            OpenPeakFinderEvent -> fragment.navigator.openPeakFinder()
            OpenNotificationsEvent -> fragment.navigator.openNotifications()
            OpenMyAccountEvent -> fragment.navigator.openMyAccount()
            OpenConnectionServiceEvent ->
                fragment.startActivity(Intent(fragment.requireContext(), ConnectionServiceActivity::class.java))
        }
    }
}
