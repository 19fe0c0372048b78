// Written from its callers (UserActivityFragment; TourNavigator, out, implements it for the detail's other links): the
// activity list's links. An activity opens its detail (OpenActivityDetailArgs); a new activity is recorded on the
// tracking tab; the peers' and the ranking's screens are in no file, so those links are logged and dropped.
package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import timber.log.Timber

interface UserActivityNavigator {
    fun openUserActivity(overviewActivityId: Long)

    fun openActivityPeers(overviewActivityId: Long)

    fun openUserRanking()

    fun newUserActivity()
}

class UserActivityListNavigator(private val fragment: Fragment) : UserActivityNavigator {
    override fun openUserActivity(overviewActivityId: Long) = fragment.findNavController().navigateSafe(
        OpenActivityDetailArgs(UsageTrackingEventActivity.Source.LIST, ActivityItemModel(overviewActivityId), false), null)

    override fun openActivityPeers(overviewActivityId: Long) {
        Timber.d("no screen for the peers of activity %d", overviewActivityId)
    }

    override fun openUserRanking() {
        Timber.d("no screen for the ranking")
    }

    /** The tracking tab (the action TourNavigator.openWithoutPeakLogHint takes). */
    override fun newUserActivity() =
        NavigationExtensions.navigateSafe(fragment.findNavController(), androidx.navigation.ActionOnlyNavDirections(2131362823), null)
}

/** The list's view-model factory: the fragment takes its view model from the Hilt map and reads no member of this. */
interface UserActivityViewModelFactory
