package unnamed

import org.maplibre.android.location.modes.RenderMode

/**
 * How the location component draws the user's position ([TourMapController]'s camera modes, applied by
 * [ControllerModeAction]). Default is the compass puck that the component is activated with. The map
 * controller sets them as its marker listener (MapCameraController.setOnMarkerListener).
 */
enum class CameraMode(val renderMode: Int) : MarkerListener {
    Default(RenderMode.COMPASS)
}
