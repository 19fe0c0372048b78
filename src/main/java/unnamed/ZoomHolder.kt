package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The value MapCameraController.setZoom sets (MapLibreMapController.zoomHolder), kept beside the controller's style.
 * Written from the controller; what the value drives in the style is in no file and nothing calls setZoom, so it is
 * held only (assumed: no value until one is set).
 */
class ZoomHolder(val style: StateFlow<*>, val scope: CoroutineScope) {
    val zoom = MutableStateFlow<Float?>(null)
}
