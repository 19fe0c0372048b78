/*
 * Declares a component method that injects dependencies into a ThreeDMapFragment.
 */
package unnamed;

import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment;

public interface ThreeDMapFragmentComponent {
    void injectThreeDMapFragment(ThreeDMapFragment threeDMapFragment);
}
