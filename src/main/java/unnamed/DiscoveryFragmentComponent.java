/*
 * Declares a single method taking a DiscoveryFragment, the fragment's injection point.
 */
package unnamed;

import com.brinefen.tour.discovery.ui.DiscoveryFragment;

public interface DiscoveryFragmentComponent {
    void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
