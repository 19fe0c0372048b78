package unnamed;

/* Runs its callback once the map is ready, or queues it on the map view until then. */
public final class MapViewReadyCallback implements MapReadyListener {
    public final ShapeCollection handler;
    public final org.maplibre.android.maps.MapLibreMap mapView;

    public MapViewReadyCallback(ShapeCollection handler, org.maplibre.android.maps.MapLibreMap mapView) {
        this.handler = handler;
        this.mapView = mapView;
    }

    @Override
    public final void runWhenReady() {
        // Variant 3 of MapReadyCallback; it is created before the ready check so both paths share
        // it.
        MapReadyCallback mapReadyCallback = new MapReadyCallback(this, (byte)3);
        // Runs at once when the style is fully loaded; otherwise the map runs it once loaded.
        this.mapView.getStyle(mapReadyCallback);
    }
}
