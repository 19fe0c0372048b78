/*
 * Declares one method that receives a TourDetailFragment for injection.
 */
package unnamed;

import com.brinefen.tour.tour.ui.detail.TourDetailFragment;

public interface TourDetailFragmentComponent {
    void injectTourDetailFragment(TourDetailFragment tourDetailFragment);
}
