/*
 * A component that is handed a PoiOverviewFragment for injection, one fragment per call.
 */
package unnamed;

import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment;

public interface PoiOverviewFragmentComponent {
    void injectPoiOverviewFragment(PoiOverviewFragment poiOverviewFragment);
}
