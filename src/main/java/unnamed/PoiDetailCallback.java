/*
 * Declares a single callback that takes a PoiDetailFragment for injection.
 */
package unnamed;

import com.brinefen.tour.poi.ui.detail.PoiDetailFragment;

public interface PoiDetailCallback {
	void injectPoiDetailFragment(PoiDetailFragment poiDetailFragment);
}
