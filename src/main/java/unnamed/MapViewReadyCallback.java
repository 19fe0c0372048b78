package unnamed;

/* Runs its callback once the map is ready, or queues it on the map view until then. */
public final class MapViewReadyCallback implements MapReadyListener {
    public final ShapeCollection handler;
    public final org.maplibre.android.maps.m mapView;

    public MapViewReadyCallback(ShapeCollection handler, org.maplibre.android.maps.m mapView) {
        this.handler = handler;
        this.mapView = mapView;
    }

    @Override
    public final void runWhenReady() {
        // Variant 3 of MapReadyCallback; it is created before the ready check so both paths share
        // it.
        MapReadyCallback mapReadyCallback = new MapReadyCallback(this, (byte)3);
        org.maplibre.android.maps.m m = this.mapView;
        org.maplibre.android.maps.v v = m.l;
        // Runs at once only when l is set and its f flag is true. Otherwise the callback joins g
        // to run later.
        if (v != null && v.f) {
            mapReadyCallback.a(v);
            return;
        }
        m.g.add(mapReadyCallback);
    }
}
