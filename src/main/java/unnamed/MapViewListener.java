/*
 * Toggle listener that acts only when the toggle turns on: it calls c on mapView.f, then removes
 * itself from mapView.b.a_4.c. A false toggle does nothing.
 */
package unnamed;

public final class MapViewListener implements ToggleListener {
    public final org.maplibre.android.maps.w mapView;

    public MapViewListener(final org.maplibre.android.maps.w mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onToggled(final boolean b) {
        if (b) {
            final org.maplibre.android.maps.w mapView = this.mapView;
            mapView.f.c();
            mapView.b.a_4.c.remove(this);
        }
    }
}
