package unnamed

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

/**
 * Moves the map's camera for [MapLibreMapController] (the controller's code calls it AppDataHub, a name
 * that stands for several other classes of the app: an HTTP request builder, repositories, statistics
 * helpers). The controller sets the four fields; the lock lets one camera change run at a time.
 */
class MapCameraMover {
    lateinit var map: MapLibreMap
    lateinit var scope: CoroutineScope

    /** The map's padding, left, top, right, bottom in pixels: the controller's padding flow. */
    lateinit var padding: StateFlow<*>
    lateinit var lock: Mutex

    /** Moves at once; a null value keeps the camera's own, and the target sits in the padded part. */
    suspend fun moveCamera(location: GeoLocation?, zoom: Double?, bearing: Double?, tilt: Double?): Any? =
        lock.withLock {
            val position = CameraPosition.Builder(map.cameraPosition)
            if (location != null) position.target(LatLng(location.latitude, location.longitude))
            if (zoom != null) position.zoom(zoom)
            if (bearing != null) position.bearing(bearing)
            if (tilt != null) position.tilt(tilt)
            val sides = padding.value as IntArray
            position.padding(DoubleArray(4) { sides[it].toDouble() })
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position.build()))
        }

    /** Applies [update], animated when [animate]: returns once the animation ends, true unless it was cancelled. */
    suspend fun animateCamera(update: CameraUpdate, animate: Boolean): Any? = lock.withLock {
        if (!animate) {
            map.moveCamera(update)
            return@withLock true
        }
        suspendCancellableCoroutine { continuation ->
            map.animateCamera(update, object : MapLibreMap.CancelableCallback {
                override fun onCancel() {
                    if (continuation.isActive) continuation.resume(false)
                }

                override fun onFinish() {
                    if (continuation.isActive) continuation.resume(true)
                }
            })
            continuation.invokeOnCancellation { map.cancelTransitions() }
        }
    }
}
