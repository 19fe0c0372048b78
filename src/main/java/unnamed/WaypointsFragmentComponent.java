/*
 * Declares a single method that takes a WaypointsFragment to inject into.
 */
package unnamed;

import com.brinefen.tour.waypoints.ui.WaypointsFragment;

public interface WaypointsFragmentComponent {
    void injectWaypointsFragment(WaypointsFragment waypointsFragment);
}
