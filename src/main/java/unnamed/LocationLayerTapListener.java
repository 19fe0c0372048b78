/*
 * Map click callback that tells every registered location click listener when a tap lands on one
 * of the three location layers. It returns true only when it has notified them.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.geometry.LatLng;

public final class LocationLayerTapListener implements MapClickCallback {
    public final LocationLayerComponent component;

    public LocationLayerTapListener(LocationLayerComponent component) {
        this.component = component;
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        LocationLayerComponent component = this.component;
        CopyOnWriteArrayList<LocationClickListener> copyOnWriteArrayList = component.locationClickListeners;
        // With no listeners it returns false before running the feature query, so the click is not
        // reported as handled.
        if (copyOnWriteArrayList.isEmpty()) {
            return false;
        }
        org.maplibre.android.maps.MapLibreMap map = component.layerController.map;
        // only taps that hit one of the location layers are reported
        if (map.queryRenderedFeatures(map.getProjection().toScreenLocation(point), "mapbox-location-background-layer", "mapbox-location-foreground-layer", "mapbox-location-bearing-layer").isEmpty()) {
            return false;
        }
        // The copy-on-write list lets listeners be added or removed during this loop without
        // disturbing the iteration.
        Iterator<LocationClickListener> it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            LocationClickListener next = it.next();
            next.onLocationClick();
        }
        return true;
    }
}
