// Written from its caller (MapZoomListener, which hands it the map's zoom each time the camera comes to rest).
package unnamed

/** Told the map's zoom level once the camera is idle. */
fun interface ZoomCallback {
    fun onZoomChanged(zoom: Double)
}
