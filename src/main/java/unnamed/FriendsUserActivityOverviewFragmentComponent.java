/*
 * A single-method interface through which a FriendsUserActivityOverviewFragment is handed over for
 * member injection.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment;

public interface FriendsUserActivityOverviewFragmentComponent {
    void injectFriendsUserActivityOverviewFragment(FriendsUserActivityOverviewFragment friendsUserActivityOverviewFragment);
}
