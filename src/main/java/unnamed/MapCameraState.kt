package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

import org.maplibre.android.maps.MapLibreMap

/**
 * The map camera's state for [MapLibreMapController] (the controller's code calls it RemoteConfigFetcher,
 * the name of the app's remote config interface): the center and zoom as the camera moves, and in [events]
 * the reason of the camera movement under way (the map library's OnCameraMoveStartedListener reasons: 1 a
 * gesture, 2 an app animation, 3 an API animation), null while the camera rests.
 */
class MapCameraState(private val map: MapLibreMap, val scope: CoroutineScope) {
    val centerState = MutableStateFlow<Any?>(null)
    val zoomState = MutableStateFlow<Any?>(null)
    val events = MutableStateFlow<Int?>(null)

    init {
        follow()
        map.addOnCameraMoveStartedListener { reason -> events.value = reason }
        map.addOnCameraMoveListener { follow() }
        map.addOnCameraIdleListener {
            follow()
            events.value = null
        }
    }

    private fun follow() {
        val position = map.cameraPosition
        position.target?.let { centerState.value = GeoConversions.toMapPoint(it) }
        zoomState.value = position.zoom
    }
}
