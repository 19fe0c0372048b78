/*
 * Declares one callback that receives an EditRoutingFragment to bind.
 */
package unnamed;

import com.brinefen.tour.routing.ui.EditRoutingFragment;

public interface EditRoutingBinder {
    void bindFragment(EditRoutingFragment fragment);
}
