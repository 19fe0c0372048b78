// Written from TrackingFragment, which adds it as the map's long-click listener for the view's life. The older tracking
// screen opens the geo object at a long-pressed point; the geo-object detail has no destination in the graph, so the
// long press is left to the map's other listeners (not taken).
package unnamed

import com.brinefen.tour.tracking.ui.TrackingFragment

class TrackingMapLongClickListener(private val fragment: TrackingFragment) : MapCameraController.LocationCallback2 {
    override suspend fun handle(point: LatLng2): Boolean = false
}
