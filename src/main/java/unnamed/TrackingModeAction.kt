package unnamed

import java.util.concurrent.atomic.AtomicBoolean

import org.maplibre.android.location.LocationComponent
import org.maplibre.android.location.modes.CameraMode as ComponentCameraMode

/**
 * Turns each tracking mode of [TourMapController]'s location layout into the location component's camera
 * mode: None stops following, CenterLocation follows the position, Compass follows position and heading.
 * The first mode (the one the map opens with) is applied at once; later changes move the camera there in
 * [TRANSITION_MS].
 */
class TrackingModeAction(
    private val firstEmission: AtomicBoolean,
    private val controller: LocationComponent
) {
    fun apply(mode: LocationMode) {
        val cameraMode = when (mode) {
            LocationMode.None -> ComponentCameraMode.NONE
            LocationMode.CenterLocation -> ComponentCameraMode.TRACKING
            LocationMode.Compass -> ComponentCameraMode.TRACKING_COMPASS
        }
        val duration = if (firstEmission.getAndSet(false)) 0L else TRANSITION_MS
        if (controller.cameraMode != cameraMode) {
            controller.setCameraMode(cameraMode, duration, null, null, null, null)
        }
    }

    companion object {
        /** Assumed: the library's own default camera transition. */
        const val TRANSITION_MS = 750L
    }
}
