/*
 * Reports the map's zoom each time the camera comes to rest: onCameraIdle reads the zoom of the
 * current camera position and hands it to the callback.
 */
package unnamed;

public final class MapZoomListener implements org.maplibre.android.maps.MapLibreMap.OnCameraIdleListener {

    public final org.maplibre.android.maps.MapLibreMap map;

    public final ZoomCallback zoomCallback;

    public MapZoomListener(org.maplibre.android.maps.MapLibreMap map, ZoomCallback callback) {
        this.map = map;
        this.zoomCallback = callback;
    }

    @Override
    public final void onCameraIdle() {
        double currentZoom = this.map.getCameraPosition().zoom;
        zoomCallback.onZoomChanged(currentZoom);
    }
}
