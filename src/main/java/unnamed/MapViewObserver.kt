package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

/**
 * Written from DispatchLambda6 mode 23 (the map view's effect in a composition): hands the owner's lifecycle on to
 * MapLibre's MapView, which needs its onCreate, onStart, onResume, onPause and onStop called. Its onDestroy is left
 * to the effect's disposal (MapEffectResult), as the composition goes before the owner's ON_DESTROY arrives.
 */
class MapViewObserver(val scope: DisposableEffectScope, val map: MapView) : LifecycleEventObserver {
    /** The last event handed on, so that the disposal knows how far to take the map view down. */
    var lastEvent: Lifecycle.Event? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> map.onCreate(null)
            Lifecycle.Event.ON_START -> map.onStart()
            Lifecycle.Event.ON_RESUME -> map.onResume()
            Lifecycle.Event.ON_PAUSE -> map.onPause()
            Lifecycle.Event.ON_STOP -> map.onStop()
            else -> return
        }
        lastEvent = event
    }
}
