// Written from its caller (UserProfileFragment runs it on each of the view model's navigation events, mode 27): the
// older profile's event handling: the login flow for a signed-out user, the peak log and peak finder, the notification centre and the account sheet, the connected
// services (the main version's ConnectionServiceFragment is a sheet of the main screen, so the event opens that sheet; the
// service's page links back to ConnectionServiceActivity). The peak finder takes the access rule of a peak-finder link
// (DeepLinkResolver's): without access the purchase opens, as the older profile's OpenPeakFinderPurchase did.
package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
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
            OpenPeakFinderEvent ->
                if (DeepLinkResolver.hasPeakfinderAccess(fragment.requireContext())) fragment.navigator.openPeakFinder()
                else fragment.navigator.openPurchase(PurchaseTrackingOptions("peakfinder", "my_brinefen"))
            OpenNotificationsEvent -> fragment.navigator.openNotifications()
            OpenMyAccountEvent -> fragment.navigator.openMyAccount()
            OpenConnectionServiceEvent -> fragment.navigator.openConnectionServices()
        }
    }
}
