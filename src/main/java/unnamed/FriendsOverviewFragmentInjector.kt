/*
 * One entry point that receives a FriendsOverviewFragment for injection.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.friend.FriendsOverviewFragment

interface FriendsOverviewFragmentInjector {
    fun injectFriendsOverviewFragment(fragment: FriendsOverviewFragment)
}
