/*
 * A component interface with one method that takes a UserActivityDetailFragment for injection and
 * returns nothing.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;

public interface UserActivityDetailFragmentComponent {
    void injectUserActivityDetailFragment(UserActivityDetailFragment userActivityDetailFragment);
}
