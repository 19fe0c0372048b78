/*
 * Declares one callback that receives a HeatmapFragment instance.
 */
package unnamed;

import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment;

public interface HeatmapCallback {
    void injectHeatmapFragment(HeatmapFragment heatmapFragment);
}
