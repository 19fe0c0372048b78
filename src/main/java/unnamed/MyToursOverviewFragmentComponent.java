/*
 * Component interface with one method that injects members into a MyToursOverviewFragment.
 */
package unnamed;

import com.brinefen.tour.tour.ui.MyToursOverviewFragment;

public interface MyToursOverviewFragmentComponent {
    void injectMyToursOverviewFragment(MyToursOverviewFragment myToursOverviewFragment);
}
