package com.brinefen.tour.routing.ui

import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiException3
import unnamed.AppGraph
import unnamed.Coordinate
import unnamed.PlanningWaypoint
import unnamed.RouteRequest
import unnamed.RoutingType

// The route planner (RoutingSource) the app graph builds, against the stand-in backend's routing endpoint.
@RunWith(RobolectricTestRunner::class)
class RoutePlannerTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val planner get() = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).routePlannerProvider.get()

    private fun waypoint(id: Long, lat: Double, lon: Double) = PlanningWaypoint(id, null, Coordinate(lat, lon), false)

    // A request the routing API refuses (fewer than two points: 400) fails with the response's status, as RoutePlanner
    // maps an error response; the planning tab's test covers a route and an unreachable server.
    @Test
    fun refusedRequestKeepsItsStatus() {
        val error = runBlocking { planner.fetchRoutes(RouteRequest(RoutingType.Hiking, listOf(waypoint(1, 47.26, 11.39)))) }.exceptionOrNull()
        assertEquals(400, (error as ApiException3).statusCode)
    }
}
