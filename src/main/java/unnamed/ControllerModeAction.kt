package unnamed

import org.maplibre.android.location.LocationComponent

/** Applies each camera mode of [TourMapController]'s location layout to the location component. */
class ControllerModeAction(private val controller: LocationComponent) {
    fun apply(mode: CameraMode) {
        controller.renderMode = mode.renderMode
    }
}
