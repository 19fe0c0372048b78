// Written from its callers (UserProfileFragment's injected navigator; UserProfileClickListener calls its members): the
// dashboard's links. The members keep the names the listener calls; which screen each opens follows the older profile
// screen, whose rows and click handlers stand in the same order as the main fragment's (so openSettings is the row the
// older screen called activities, openAccount my tours, openFriends favourites, openActivities the heatmap,
// openProfileEditor the statistics, openStatistics the friends, openHelp the utilities, openFeedback the POIs,
// openPrivacySettings the ratings, openAbout the friends' activities). That order holds: the main fragment binds its
// fixed rows in the older screen's order (ratings, heatmap, statistics, offline maps, utilities, yearly review, peak
// log), and its yearly review, peak log and offline maps rows run the older rows' own checks. Of the main version's own
// lines, the figures' graph and the statistics row share openProfileEditor (statistics), and the checks tie modes 10, 15
// and 16 to offline maps, yearly review and peak log; the other rows' screens rest on the older order alone. The purchase and the
// offline maps open their screens; the others go through the graph's actions, and one the graph lacks is logged as a
// failed navigation (navigateSafe), as the code does for a missing destination.
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.maps.ui.offline.OfflineMapsActivity

class NavigationController(private val fragment: Fragment) {
    private fun open(actionId: Int) =
        NavigationExtensions.navigateSafe(fragment.findNavController(), ActionOnlyNavDirections(actionId), null)

    fun openSettings() = open(R.id.open_activities)

    fun openAccount() = open(R.id.open_my_tours)

    fun openFriends() = open(R.id.open_favorites)

    fun openActivities() = open(R.id.open_heatmap)

    fun openProfileEditor() = open(R.id.open_statistics)

    fun openStatistics() = open(R.id.open_friends)

    fun openHelp() = open(R.id.open_utilities)

    fun openFeedback() = open(R.id.open_pois)

    fun openPrivacySettings() = open(R.id.open_my_ratings)

    fun openYearlyReview() = open(R.id.open_yearly_review)

    /** All friends' activities: the friend's argument is null, as for the friends push (OpenUserArgs). */
    fun openAbout() = NavigationExtensions.navigateSafe(fragment.findNavController(), object : NavDirections {
        override val actionId = R.id.open_friends_activities
        override val arguments = OpenUserArgs(null).arguments
    }, null)

    fun openPeakLog() = open(R.id.open_peak_log)

    fun openPeakFinder() = open(R.id.open_peak_finder)

    fun openNotifications() = open(R.id.open_notification_center)

    fun openMyAccount() = open(R.id.open_my_account)

    fun openConnectionServices() = open(R.id.connection_service)

    fun openPurchase(options: PurchaseTrackingOptions) =
        (fragment.requireActivity() as MainActivity).billingNavigationDelegate.openPurchase(options)

    fun openOfflineMaps() {
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, OfflineMapsActivity::class.java))
    }
}
