package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Looper

import kotlinx.coroutines.flow.StateFlow

import org.maplibre.android.location.engine.LocationEngine
import org.maplibre.android.location.engine.LocationEngineCallback
import org.maplibre.android.location.engine.LocationEngineDefault
import org.maplibre.android.location.engine.LocationEngineRequest
import org.maplibre.android.location.engine.LocationEngineResult

/**
 * The location component's location engine: the platform's location manager through the library's default
 * engine, with the map settings' flag (fifth of [TourMapController]'s location layout; false when no
 * settings provider is bound). Assumed, as no file says what the flag means: while it is true, updates are
 * asked at high accuracy, else as the component asks.
 */
class LocationEngineBridge(context: Context, private val highAccuracy: StateFlow<*>) : LocationEngine {
    private val engine = LocationEngineDefault.getDefaultLocationEngine(context)

    override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>) =
        engine.getLastLocation(callback)

    override fun requestLocationUpdates(
        request: LocationEngineRequest,
        callback: LocationEngineCallback<LocationEngineResult>,
        looper: Looper?
    ) = engine.requestLocationUpdates(withAccuracy(request), callback, looper)

    override fun requestLocationUpdates(request: LocationEngineRequest, pendingIntent: PendingIntent?) =
        engine.requestLocationUpdates(withAccuracy(request), pendingIntent)

    override fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) =
        engine.removeLocationUpdates(callback)

    override fun removeLocationUpdates(pendingIntent: PendingIntent?) = engine.removeLocationUpdates(pendingIntent)

    private fun withAccuracy(request: LocationEngineRequest): LocationEngineRequest =
        if (highAccuracy.value != true) request
        else LocationEngineRequest.Builder(request.interval)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setDisplacement(request.displacement)
            .setMaxWaitTime(request.maxWaitTime)
            .setFastestInterval(request.fastestInterval)
            .build()
}
