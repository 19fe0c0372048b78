package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

/**
 * The map's taps for MapLibreMapController (its contentClickHandler): a click goes first to the map content's click
 * listeners (the annotation manager's), then to [moveCallbacks] in the order they were added, until one takes it; a
 * long click goes to [locationCallbacks] the same way (LocationEvent). [secondaryFlow] and [tertiaryFlow] carry each
 * click and long click (DependencyHolder hands them on). Written from its callers; that the content's listeners come
 * first and what the two flows carry are assumed.
 */
class CameraAnimationState(map: MapLibreMap, private val scope: CoroutineScope) {
    val moveCallbacks = CopyOnWriteArrayList<MapCameraController.CameraMoveCallback>()
    val locationCallbacks = CopyOnWriteArrayList<MapCameraController.LocationCallback2>()
    private val contentClickListeners = CopyOnWriteArrayList<MapCameraController.CameraMoveCallback>()
    val secondaryFlow = MutableSharedFlow<LatLng2>(extraBufferCapacity = 1)
    val tertiaryFlow = MutableSharedFlow<LatLng2>(extraBufferCapacity = 1)

    init {
        map.addOnMapClickListener { latLng ->
            scope.launch { click(latLng) }
            true
        }
        map.addOnMapLongClickListener { latLng ->
            scope.launch {
                tertiaryFlow.emit(LatLng2(latLng.latitude, latLng.longitude))
                LocationEvent(this@CameraAnimationState, latLng).invokeSuspend()
            }
            true
        }
    }

    fun addMapContentClickListener(listener: MapCameraController.CameraMoveCallback) {
        contentClickListeners.add(listener)
    }

    fun removeMapContentClickListener(listener: MapCameraController.CameraMoveCallback) {
        contentClickListeners.remove(listener)
    }

    private suspend fun click(latLng: LatLng) {
        val point = LatLng2(latLng.latitude, latLng.longitude)
        secondaryFlow.emit(point)
        for (listener in contentClickListeners) {
            if (listener.handle(point)) return
        }
        for (callback in moveCallbacks) {
            if (callback.handle(point)) return
        }
    }
}
