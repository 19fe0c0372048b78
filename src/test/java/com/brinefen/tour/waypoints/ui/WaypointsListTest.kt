package com.brinefen.tour.waypoints.ui

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LatLng2
import unnamed.MainTabs
import unnamed.MapCameraController
import unnamed.OpenWaypointsList
import unnamed.TourReference
import unnamed.navigateSafe

// The waypoint list of a route planned on the planning tab and saved, opened as TourNavigator2.openTourMap opens it
// (the tour detail opens it for an imported tour: TourDetailFragmentTest): it lists the route's waypoints with their
// distances along the route, a tapped row shows in the header, and a waypoint the planner's undo took back is gone from
// the list once the route is saved again.
@RunWith(RobolectricTestRunner::class)
class WaypointsListTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @Before
    fun resetCompose() = MainTabs.resetCompose()

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The map renderer is a host's part: the activity's map keeps the planner's click listeners, a tap calls them.
    private val mapClickListeners = ArrayList<MapCameraController.CameraMoveCallback>()

    init {
        activity.mapControllerFlow.value = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapCameraController::class.java)) { _, method, args ->
            if (method.name == "addCameraMoveCallback") mapClickListeners += args[0] as MapCameraController.CameraMoveCallback
            null
        } as MapCameraController
    }

    private fun currentScreen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun settle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached on ${currentScreen()}")
    }

    private fun saveRoute(planner: CreateRoutingFragment, waypoints: Int) {
        settle { planner.viewModel.state.value.waypoints.size == waypoints && planner.viewModel.state.value.route.route != null }
        ShadowToast.reset()
        planner.viewModel.onSaveTourClicked()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }
    }

    // The list of the saved route, and its rows once loaded.
    private fun openList(tourId: Long, rows: Int): List<String> {
        activity.navController.navigateSafe(OpenWaypointsList(TourReference(tourId)), null)
        settle { (currentScreen() as? WaypointsFragment)?.viewModel?.displayedItems?.value?.size == rows }
        return MainTabs.texts(currentScreen().requireView().findViewById<ComposeView>(R.id.compose_preview))
    }

    @Test
    fun theListShowsTheSavedRoutesWaypoints() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131362080
        settle { currentScreen() is CreateRoutingFragment && mapClickListeners.isNotEmpty() }
        val planner = currentScreen() as CreateRoutingFragment
        runBlocking { listOf(LatLng2(47.26, 11.39), LatLng2(47.30, 11.39), LatLng2(47.30, 11.45)).forEach { point -> mapClickListeners.forEach { it.handle(point) } } }
        saveRoute(planner, 3)
        val tourId = planner.viewModel.selectedTour.value!!.tourId

        // 0.04 degrees of latitude: about 4.45 km; 0.06 degrees of longitude at 47.3 degrees: about 4.5 km more.
        assertEquals(listOf("1. 47.26000, 11.39000 · 0 m", "2. 47.30000, 11.39000 · 4.45 km", "3. 47.30000, 11.45000 · 8.98 km"), openList(tourId, 3))
        val list = currentScreen() as WaypointsFragment
        assertEquals("47.26000, 11.39000", list.requireView().findViewById<TextView>(android.R.id.title).text)
        MainTabs.tap(list.requireView().findViewById(R.id.compose_preview), "2. 47.30000, 11.39000 · 4.45 km")
        settle { list.requireView().findViewById<TextView>(android.R.id.title).text == "47.30000, 11.39000" }
        assertEquals("4.45 km", list.requireView().findViewById<TextView>(2131362234).text)

        // Close goes back to the planner, whose undo takes the last waypoint back; saved, the list has two.
        list.requireView().findViewById<android.view.View>(android.R.id.closeButton).performClick()
        settle { currentScreen() is CreateRoutingFragment }
        planner.viewModel.undoWaypoint()
        saveRoute(planner, 2)
        assertEquals(listOf("1. 47.26000, 11.39000 · 0 m", "2. 47.30000, 11.39000 · 4.45 km"), openList(tourId, 2))
    }
}
