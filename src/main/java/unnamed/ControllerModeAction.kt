package unnamed

import org.maplibre.android.location.LocationComponent
import org.maplibre.android.maps.MapLibreMap

/**
 * Applies each camera mode of [TourMapController]'s location layout to the location component. A mode that comes while
 * a new style loads waits for that style (the map builds the component's layer anew on it; the old style is gone).
 */
class ControllerModeAction(private val controller: LocationComponent, private val map: MapLibreMap) {
    fun apply(mode: CameraMode) {
        map.getStyle { controller.renderMode = mode.renderMode }
    }
}
