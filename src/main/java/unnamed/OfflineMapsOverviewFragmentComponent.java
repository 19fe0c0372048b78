/*
 * Lets a component fill in an OfflineMapsOverviewFragment's injected fields through its one
 * method.
 */
package unnamed;

import com.brinefen.tour.maps.ui.offline.overview.OfflineMapsOverviewFragment;

public interface OfflineMapsOverviewFragmentComponent {
    void injectOfflineMapsOverviewFragment(OfflineMapsOverviewFragment offlineMapsOverviewFragment);
}
