/*
 * Opens the main activity on a tab and waits for its map controller to be published. It finds the
 * MapView by searching the view tree and the TrackingFragment by searching nested fragment
 * managers, then sets one marker as the fragment's map content. Taps are aimed at screen points
 * projected from coordinates. A tap on the marker must raise its counter and leave the view
 * model's quick-menu flag set, and a tap elsewhere must clear the flag without touching the
 * counter.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.tracking.ui.TrackingFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The map controller in the tracking tab, from the app's start: a tab's map content is drawn on the map, a tap on a
// drawn marker runs the marker's click and no other listener, any other tap goes to the tab's map click listener.
@RunWith(RobolectricTestRunner::class)
class MapControllerTest {
    /**
     * Searches depth-first, checking the view itself before its children in index order, and
     * returns null when no MapView exists.
     */
    private fun find(view: View): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /**
     * Recurses into each fragment's child fragments, so a TrackingFragment nested inside host
     * fragments is still found.
     */
    private fun tracking(fragments: List<Fragment>): TrackingFragment? =
        fragments.firstNotNullOfOrNull { it as? TrackingFragment ?: tracking(it.childFragmentManager.fragments) }

    private fun tap(mapView: MapView, controller: MapLibreMapController, at: LatLng) {
        // Projecting through the controller's own map puts the tap on the pixel where that
        // coordinate is drawn.
        val point = controller.map.projection.toScreenLocation(at)
        val time = SystemClock.uptimeMillis()
        // Down and up share the down time and the point, and the up comes 50 ms later, so the pair
        // reads as a short tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        // Advances the main looper's clock by 500 ms so delayed callbacks posted by the gesture
        // run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        MainTabs.idleUntil { false }
    }

    @Test
    fun markerTapRunsTheMarkerAndOtherTapsReachTheTab() {
        MainTabs.resetCompose()
        val activity: MainActivity = MainTabs.open(2131363286)
        // The controller arrives through the flow after start-up, and the cast fails if it is of
        // another type.
        MainTabs.idleUntil { activity.mapControllerFlow.value != null }
        val controller = activity.mapControllerFlow.value as MapLibreMapController
        val mapView = find(activity.window.decorView)!!
        val fragment = tracking(activity.supportFragmentManager.fragments)!!
        var clicked = 0
        fragment.mapContent = listOf(
            MarkerOptions("hut", ResourceRef(0), LatLng2(47.0, 11.0), "Hut", { clicked++ }, null, 0f, null),
        )
        // Content assignment reaches the symbol source asynchronously, so the test waits for
        // features before checking their ids.
        MainTabs.idleUntil { controller.symbolLayers.source.querySourceFeatures(null).isNotEmpty() }
        assertEquals(listOf("hut"), controller.symbolLayers.source.querySourceFeatures(null).map { it.id() })

        // Setting the flag first means a still-true flag proves the marker tap did not reach the
        // tab listener, and a false one proves the later tap did.
        fragment.viewModel.quickMenuState.value = true
        tap(mapView, controller, LatLng(47.0, 11.0))
        assertEquals(1, clicked)
        assertTrue(fragment.viewModel.quickMenuState.value)

        // This point lies far from the marker at 47, 11, so no marker is hit.
        tap(mapView, controller, LatLng(0.0, -60.0))
        assertEquals(1, clicked)
        assertFalse(fragment.viewModel.quickMenuState.value)
    }
}
