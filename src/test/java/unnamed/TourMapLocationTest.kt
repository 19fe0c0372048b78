/*
 * Builds a real MapLibre map in a Robolectric activity and drives TourMapController through the
 * main looper. All coroutine work runs on the main dispatcher, so it advances only when the test
 * idles the looper. A first controller, built without location permission, reports no tracking
 * mode. A second controller, built after permission is granted, is started. Its mode flow is then
 * set to each mode in turn, and the location component's camera mode is checked after each change.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.MapLibre
import org.maplibre.android.location.modes.CameraMode as ComponentCameraMode
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The map's location layout (TourMapController as the map controller builds it) on MapLibre's map over the renderer
// stand-in: the requested tracking mode holds only with a location permission, and once started the location
// component follows the position in the mode that the map controller sets.
@RunWith(RobolectricTestRunner::class)
class TourMapLocationTest {
    /**
     * Moves the main looper's clock forward and runs every task that falls due. This is the only
     * way posted map callbacks and the main-dispatcher coroutines make progress.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun locationComponentFollowsTheTrackingMode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // MapLibre must be initialised with a context before the MapView is created.
        MapLibre.getInstance(activity.applicationContext)
        val view = MapView(activity).also { it.onCreate(null) }
        activity.setContentView(view)
        var map: MapLibreMap? = null
        // The callback is posted to the main looper, so map stays null until idle(0) runs it.
        view.getMapAsync { map = it }
        idle(0)
        // An empty version 8 style gives the map a loaded style for the location component to
        // activate against.
        map!!.setStyle(Style.Builder().fromJson("""{"version":8,"sources":{},"layers":[]}"""))
        val scope = CoroutineScope(Dispatchers.Main)
        val padding = MutableStateFlow(intArrayOf(0, 0, 0, 0))
        // Compass is requested, but without the permission the state reads None.
        val withoutPermission = TourMapController(activity, scope, map!!, padding, LocationMode.Compass, MutableStateFlow(false))
        assertEquals(LocationMode.None, withoutPermission.state().value)

        // Granting the permission on the application's shadow lets permission checks that run
        // afterwards succeed.
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val controller = TourMapController(activity, scope, map!!, padding, LocationMode.CenterLocation, MutableStateFlow(false))
        scope.launch { controller.start() }
        // Two seconds of looper time let start() activate the location component.
        idle(2)
        val component = map!!.locationComponent
        assertTrue(component.isLocationComponentActivated)
        assertEquals(ComponentCameraMode.TRACKING, component.cameraMode)
        @Suppress("UNCHECKED_CAST")
        val mode = controller.idleListenerState as MutableStateFlow<LocationMode>
        mode.value = LocationMode.Compass
        idle(1)
        // Compass maps to TRACKING_COMPASS, None to NONE, and CenterLocation to TRACKING.
        assertEquals(ComponentCameraMode.TRACKING_COMPASS, component.cameraMode)
        mode.value = LocationMode.None
        idle(1)
        assertEquals(ComponentCameraMode.NONE, component.cameraMode)
        // Cancelling the scope stops the controller's collectors, so no work stays on the looper
        // after the test.
        scope.cancel()
    }
}
