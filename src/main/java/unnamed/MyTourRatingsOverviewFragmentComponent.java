/*
 * Component interface whose one method injects members into a MyTourRatingsOverviewFragment
 * instance.
 */
package unnamed;

import com.brinefen.tour.rating.ui.myTourRatings.MyTourRatingsOverviewFragment;

public interface MyTourRatingsOverviewFragmentComponent {
    void injectMyTourRatingsOverviewFragment(MyTourRatingsOverviewFragment myTourRatingsOverviewFragment);
}
