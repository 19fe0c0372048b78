/*
 * Drives a MapLibre location component for one map. The constructor keeps its context, scope, map,
 * mode-request flow and location-update flow in untyped fields, and the methods cast them back.
 * Sixth and seventh hold one shared tracking-mode flow, and eighth holds the camera-mode flow.
 * start must run after construction and returns at once if the component is already active.
 * Otherwise it suspends in activateLocationComponent until activation succeeds, then launches
 * collectors in the stored scope that push each flow's values onto the component.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat

import org.maplibre.android.location.LocationComponentActivationOptions
import org.maplibre.android.location.LocationComponentOptions

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class TourMapController : MapComponent {
    /**
     * Set to 6 by the constructor; state() returns seventh whatever this holds.
     */
    @JvmField
    val variant: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var sixth: Any? = null

    @JvmField
    var eighth: Any? = null

    @JvmField
    var seventh: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Returns Unit only after a successful activation; until then it keeps suspending, polling
     * once a second, so a caller may wait indefinitely.
     */
    suspend fun activateLocationComponent(context: Context): Unit? {
        val map = third as org.maplibre.android.maps.MapLibreMap
        val optionsBuilder = LocationComponentOptions.createFromAttributes(context, org.maplibre.android.R.style.maplibre_LocationComponent).toBuilder()
        optionsBuilder.pulseEnabled(true)
        optionsBuilder.pulseFadeEnabled(true)
        val options = optionsBuilder.build()
        // The engine takes its data from fifth, the location-update flow given to the constructor.
        val engine = LocationEngineBridge(context, fifth as StateFlow<*>)
        // Wait until location permission is granted and location services are on.
        while ((PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                    && PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0)
            || !LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
        ) {
            // Polling means a permission grant or a location switch-on is noticed within about one
            // second.
            delay(1.toDuration(DurationUnit.SECONDS))
        }
        // A style that is not fully loaded skips activation and falls through to the wait below.
        var style = MapStyles.awaitStyle(map)
        while (true) {
            val loaded = style.isFullyLoaded
            if (loaded) {
                if (context == null) {
                    throw NullPointerException("Context in LocationComponentActivationOptions is null.")
                    return null
                }
                if (!loaded) {
                    throw IllegalStateException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.")
                    return null
                }
                // Both options objects were built before the loop and are reused on every attempt.
                val activationOptions = LocationComponentActivationOptions.builder(context, style).locationEngine(engine)
                    .locationComponentOptions(options).build()
                // A failed activation is retried once the style has been loaded again.
                runCatching {
                    val controller = map.locationComponent
                    controller.activateLocationComponent(activationOptions)
                    controller.setRenderMode(4)
                    controller.isLocationComponentEnabled = true
                    // The component's start: its layer shows and its animator runs.
                    controller.onStart()
                    // This return leaves the whole method from inside the inline runCatching
                    // lambda, and it is the only way out of the outer loop.
                    return Unit
                }
            }
            // Always waits at least one second before retrying, then keeps waiting while
            // permission or location services are missing.
            do {
                delay(1.toDuration(DurationUnit.SECONDS))
            } while ((PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0)
                || !LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
            )
            // A fresh style is awaited on every pass, so each retry uses whatever style the map
            // has by then.
            style = MapStyles.awaitStyle(map)
        }
    }

    /** The location layout's tracking mode (sixth), which the map controller sets (the location button). */
    val idleListenerState: Any? get() = sixth

    /** The same tracking mode as published (seventh), the map controller's camera state flow. */
    val cameraState: Any? get() = seventh

    /** The location layout's camera modes (eighth), the map controller's marker listener state. */
    val markerListenerState: Any? get() = eighth

    /**
     * Returns the tracking-mode flow, the same object that sixth holds.
     */
    override fun state(): StateFlow<*> {
        return when (variant.toInt()) {
            7 -> seventh as MutableStateFlow<*>
            else -> seventh as MutableStateFlow<*>
        }
    }

    suspend fun start() {
        val scope = second as CoroutineScope
        val controller = (third as org.maplibre.android.maps.MapLibreMap).locationComponent
        // An activated component makes repeated calls do nothing, so the collectors and listener
        // are added only once.
        if (controller.isLocationComponentActivated) {
            return
        }
        // The collectors below are launched only after this suspending activation has returned.
        activateLocationComponent(first as Context)
        val cameraModes = eighth as MutableStateFlow<*>
        val modeAction = ControllerModeAction(controller, third as org.maplibre.android.maps.MapLibreMap)
        // A StateFlow emits its current value first, so the initial camera mode is applied as soon
        // as collection starts.
        cameraModes.onEach { modeAction.apply(it as CameraMode) }.launchIn(scope)
        // Starts true and is shared only with TrackingModeAction.
        val firstEmission = AtomicBoolean()
        firstEmission.set(true)
        val trackingModes = seventh as MutableStateFlow<*>
        val trackingAction = TrackingModeAction(firstEmission, controller)
        trackingModes.onEach { trackingAction.apply(it as LocationMode) }.launchIn(scope)
        val modeRequests = fourth as MutableStateFlow<*>
        val requestAction = ModeRequestAction(controller)
        // Values in fourth are cast to IntArray, so this flow must carry only IntArray values.
        modeRequests.onEach { requestAction.apply(it as IntArray) }.launchIn(scope)
        val listener = TrackingModeListener(this)
        // Registered last, once all three collectors are running.
        controller.addOnCameraTrackingChangedListener(listener)
    }

    constructor(
        context: Context,
        scope: CoroutineScope,
        map: org.maplibre.android.maps.MapLibreMap,
        modeRequests: MutableStateFlow<*>,
        requestedMode: LocationMode,
        locationUpdates: StateFlow<*>
    ) {
        variant = 6
        first = context
        second = scope
        third = map
        fourth = modeRequests
        fifth = locationUpdates
        // With neither fine nor coarse permission, or with location off, the mode starts at None.
        // For example, coarse granted and location on gives requestedMode.
        val trackingMode = MutableStateFlow(
            if ((PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0)
                || !LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java))
            ) LocationMode.None else requestedMode
        )
        sixth = trackingMode
        // The same instance as sixth, so a value set through one field is seen through the other.
        seventh = trackingMode
        // The camera mode always starts at Default, whatever the requested mode.
        eighth = MutableStateFlow(CameraMode.Default)
    }
}
