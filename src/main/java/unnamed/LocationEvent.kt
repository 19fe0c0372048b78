/*
 * Passes a target position to the camera state's location callbacks in list order, over a copy
 * taken at the start. Each callback gets a fresh LatLng2, and the pass ends at the first one that
 * returns true.
 */
package unnamed

import org.maplibre.android.geometry.LatLng

class LocationEvent constructor(
    val source: CameraAnimationState,
    val targetLatLng: LatLng
) {
    suspend fun invokeSuspend() {
        val target = targetLatLng
        // stops at the first callback that handles the location
        for (callback in source.locationCallbacks.toList()) {
            // A registered entry that is not a LocationCallback2 throws ClassCastException here.
            callback as MapCameraController.LocationCallback2
            val point = LatLng2(target.latitude, target.longitude)
            val handled = callback.handle(point)
            if (handled) break
        }
    }
}
