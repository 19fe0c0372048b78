/*
 * Declares one method that takes a PeakFinderFragment, for implementations to define.
 */
package unnamed;

import com.brinefen.tour.app.peakFinder.ui.PeakFinderFragment;

public interface PeakFinderFragmentComponent {
    void injectPeakFinderFragment(PeakFinderFragment peakFinderFragment);
}
