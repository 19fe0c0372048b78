/*
 * Declares one method that takes a UserActivityFragment to inject.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment;

public interface UserActivityFragmentComponent {
    void injectUserActivityFragment(UserActivityFragment userActivityFragment);
}
