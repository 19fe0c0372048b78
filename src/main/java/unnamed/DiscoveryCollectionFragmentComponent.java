/*
 * Declares one void method that takes a DiscoveryCollectionFragment, as an injection point.
 */
package unnamed;

import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;

public interface DiscoveryCollectionFragmentComponent {
    void injectDiscoveryCollectionFragment(DiscoveryCollectionFragment discoveryCollectionFragment);
}
