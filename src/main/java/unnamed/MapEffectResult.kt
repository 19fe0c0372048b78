package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

/**
 * Written from DispatchLambda6 mode 23: the disposal of the map view's effect. It stops following the owner's
 * lifecycle, takes the map view down from where the observer left it (paused, stopped) and destroys it. The camera
 * state the effect hands in (the map's controller state, MainMapHost's, which the map's setup fills) is held as
 * given: no line of the tree reads it here.
 */
class MapEffectResult(
    val owner: LifecycleOwner,
    val observer: MapViewObserver,
    val map: MapView,
    val cameraState: androidx.compose.runtime.MutableState<*>,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        val last = observer.lastEvent ?: return
        if (last == Lifecycle.Event.ON_RESUME) map.onPause()
        if (last == Lifecycle.Event.ON_START || last == Lifecycle.Event.ON_RESUME || last == Lifecycle.Event.ON_PAUSE) map.onStop()
        map.onDestroy()
    }
}
