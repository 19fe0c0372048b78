/*
 * Callback through which a GeoObjectDetailFragment instance is handed over for injection.
 */
package unnamed;

import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment;

public interface GeoObjectDetailListener {

    void injectGeoObjectDetailFragment(GeoObjectDetailFragment geoObjectDetailFragment);
}
