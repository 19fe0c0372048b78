/*
 * Declares one inject method, taking a CreateRoutingFragment, for implementers to supply.
 */
package unnamed;

import com.brinefen.tour.routing.ui.CreateRoutingFragment;

public interface CreateRoutingFragmentInjector {
    void inject(CreateRoutingFragment fragment);
}
