package com.brinefen.tour.routing.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.Coordinate
import unnamed.PlanningViewModel

// The planning tab (job 15), as MainActivity's tab bar opens it: waypoints placed on the map
// are routed by the stand-in backend, the route's figures show, a saved planning opens again in the route editor,
// and a route request that fails is reported as RoutePlanner maps it.
@RunWith(RobolectricTestRunner::class)
class RoutePlanningTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun currentScreen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    // The planning tab of the main screen's tab bar.
    private fun openPlanner(): CreateRoutingFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131362080
        settle { currentScreen() is CreateRoutingFragment }
        return currentScreen() as CreateRoutingFragment
    }

    // Runs the main looper (frames included) until the condition holds; the backend answers on OkHttp's threads.
    private fun settle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached: ${(currentScreen() as? CreateRoutingFragment)?.viewModel?.state?.value} ${screenTexts()}")
    }

    private fun placeTwoWaypoints(viewModel: PlanningViewModel) {
        viewModel.addWaypointAt(Coordinate(47.26, 11.39))
        viewModel.addWaypointAt(Coordinate(47.30, 11.39))
    }

    private fun screenTexts(view: View = activity.window.decorView, texts: MutableList<String> = ArrayList()): List<String> {
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) screenTexts(view.getChildAt(i), texts)
        return texts
    }

    @Test
    fun twoWaypointsGiveARouteWithItsDistance() {
        val planner = openPlanner()
        placeTwoWaypoints(planner.viewModel)
        settle { "4.4 km" in screenTexts() }
        // 0.04 degrees of latitude: about 4.45 km.
        assertEquals(4448f, planner.viewModel.state.value.route.route!!.length, 5f)
    }

    @Test
    fun aSavedRouteOpensInTheEditor() {
        val planner = openPlanner()
        placeTwoWaypoints(planner.viewModel)
        settle { planner.viewModel.state.value.route.route != null }
        planner.viewModel.onSaveTourClicked()
        settle { planner.viewModel.selectedTour.value != null && !planner.viewModel.isSaving.value }

        planner.navigateToEditRouting()
        settle { currentScreen() is EditRoutingFragment }
        val editor = currentScreen() as EditRoutingFragment
        settle { editor.viewModel.state.value.route.route != null }
        assertEquals(
            listOf(Coordinate(47.26, 11.39), Coordinate(47.30, 11.39)),
            editor.viewModel.state.value.waypoints.map { it.location },
        )
        assertEquals(planner.viewModel.selectedTour.value, editor.viewModel.selectedTour.value)
        settle { "4.4 km" in screenTexts() }
    }

    @Test
    fun aFailedRouteRequestIsReported() {
        val planner = openPlanner()
        backend.close()
        placeTwoWaypoints(planner.viewModel)
        settle { planner.viewModel.state.value.route.error != null }
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
        assertTrue(planner.viewModel.state.value.route.route == null)
    }
}
