/*
 * Declares one method that receives a RoutingFragment to inject into.
 */
package unnamed;

import com.brinefen.tour.routing.ui.RoutingFragment;

public interface RoutingFragmentComponent {
    void injectRoutingFragment(RoutingFragment routingFragment);
}
