/*
 * Ends a cache retention that is tied to map idleness: when the map goes idle, a controller
 * retention of UntilMapIdle becomes Off, and any other retention is left unchanged.
 */
package unnamed;

public final class MapIdleListener implements MapIdleCallback {
    public final MapController controller;
    @Override
    public final void onIdle() {
        MapController mapController = this.controller;
        if (mapController.retention == CacheRetention.UntilMapIdle) {
            mapController.retention = CacheRetention.Off;
        }
    }
    public MapIdleListener(MapController controller) {
        this.controller = controller;
    }
}
