/*
 * Serves single location fixes and location update flows to callers. getCurrentLocation checks
 * permissions first and then waits for one fix under the request's timeout. Any failure, including
 * a missing permission, a timeout or a cast error, is captured in the returned Result by
 * runCatching. getLastLocation reuses that path with a fixed request, and observeLocation wraps
 * the gated update flow.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.callbackFlow
import androidx.lifecycle.Lifecycle

class LocationFetcher(
    context: Context,
    val locationPermissions: PermissionContext,
) : DeviceLocationSource {

    /**
     * Runs executor work on the IO dispatcher held by IoDispatcherHolder.
     */
    val executor: Executor = DispatcherExecutor(IoDispatcherHolder.dispatcher)

    val locationManager: LocationManager = context.getSystemService(LocationManager::class.java)

    override suspend fun getCurrentLocation(request: LocationRequest) = runCatching {
        val skipBackgroundCheck = request.skipBackgroundCheck
        val permissionChecker = locationPermissions.permissionChecker as LocationPermissionChecker
        // Foreground permission is always required. Background permission is also needed when
        // skipBackgroundCheck is false and the app lifecycle is below STARTED, such as CREATED
        // after onStop.
        if (permissionChecker.hasLocationPermission()) {
            if (!skipBackgroundCheck &&
                (locationPermissions.appLifecycle as AppLifecycle).currentState < Lifecycle.State.STARTED &&
                !permissionChecker.hasBackgroundLocationPermission()
            ) {
                error("App is in background without background location permission")
            }
        } else {
            error("Location permission not granted")
        }

        val timeout = request.timeout
        // The fetch block runs under DelayUtils.runWithTimeout with the request's timeout. Its
        // result must be a Location, or the cast below throws inside runCatching.
        val location = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DelayUtils.runWithTimeout(
                Durations.of(timeout),
                LocationFetchBlock(this@LocationFetcher, null, 13.toByte()),
                continuation,
            )
        }
        LocationMapper.toGeoLocation(location as Location)
    }

    /**
     * Updates pass through FlowGates.gate using the request's foregroundOnly flag, and
     * CatchingFlow routes errors from the callback flow to ErrorHandlerBlock.
     */
    override fun locationUpdates(request: LocationUpdatesRequest) = FlowGates.gate(
        request.foregroundOnly,
        CatchingFlow(
            callbackFlow(LocationUpdatesProducer(request, this, null, 26.toByte())),
            ErrorHandlerBlock(3, null, 0.toByte()),
            1.toByte(),
        ),
    )

    override fun observeLocation(request: LocationUpdatesRequest) = ResultFlow(locationUpdates(request), 1.toByte())

    /**
     * Goes through getCurrentLocation, so the same permission checks and timeout handling apply.
     */
    override suspend fun getLastLocation() = getCurrentLocation(LocationRequest(15))
}
