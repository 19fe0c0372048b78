/*
 * Callback contract that receives an ElevationGraphFragment through onElevationGraphBound.
 */
package unnamed;

import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment;

public interface ElevationGraphBinder {
    void onElevationGraphBound(ElevationGraphFragment fragment);
}
