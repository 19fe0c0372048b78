package com.brinefen.tour.routing.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.LatLng2
import unnamed.LocationSearchDialogFragment
import unnamed.MapCameraController
import unnamed.SingleTrack
import unnamed.WaypointMarker

// The planning tab, as MainActivity's tab bar opens it: waypoints placed on the map
// are routed by the stand-in backend, the route's figures and line show, a saved planning opens again in the route editor,
// a route request that fails is reported as RoutePlanner maps it, and the route's offline map is PRO (the billing
// stand-in answers unpaid: its button opens the purchase), as are the avalanche warnings along the route.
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

    // The map renderer isn't rebuilt (a host's part): the map the activity publishes here only keeps the click
    // listeners the screen adds, and a tap is their call with the tapped point.
    private val mapClickListeners = ArrayList<MapCameraController.CameraMoveCallback>()

    init {
        activity.mapControllerFlow.value = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapCameraController::class.java)) { _, method, args ->
            if (method.name == "addCameraMoveCallback") mapClickListeners += args[0] as MapCameraController.CameraMoveCallback
            null
        } as MapCameraController
    }

    private fun tapMap(latitude: Double, longitude: Double) = runBlocking {
        mapClickListeners.forEach { it.handle(LatLng2(latitude, longitude)) }
    }

    private fun placeTwoWaypoints() {
        settle { mapClickListeners.isNotEmpty() }
        tapMap(47.26, 11.39)
        tapMap(47.30, 11.39)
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
        placeTwoWaypoints()
        settle { "4.4 km" in screenTexts() }
        // 0.04 degrees of latitude: about 4.45 km.
        assertEquals(4448f, planner.viewModel.state.value.route.route!!.length, 5f)
        // The map draws the route's line.
        assertEquals(planner.viewModel.state.value.route.route!!.points.size, planner.mapContent.filterIsInstance<SingleTrack>().single().points.size)
    }

    @Test
    fun aSavedRouteOpensInTheEditor() {
        val planner = openPlanner()
        placeTwoWaypoints()
        settle { planner.viewModel.state.value.route.route != null && planner.viewModel.state.value.waypoints.all { it.name != null } }
        val names = planner.viewModel.state.value.waypoints.map { it.name }
        planner.viewModel.onSaveTourClicked()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }

        planner.navigateToEditRouting()
        settle { currentScreen() is EditRoutingFragment }
        val editor = currentScreen() as EditRoutingFragment
        settle { editor.viewModel.state.value.route.route != null }
        assertEquals(
            listOf(LatLng2(47.26, 11.39), LatLng2(47.30, 11.39)),
            editor.viewModel.state.value.waypoints.map { it.location },
        )
        assertEquals(planner.viewModel.selectedTour.value, editor.viewModel.selectedTour.value)
        settle { "4.4 km" in screenTexts() }
        // The waypoints keep the names the planner showed (looked up again: the saved points hold none).
        settle { editor.viewModel.state.value.waypoints.map { it.name } == names }
    }

    // The planning tab's waypoint list edits the route: a tapped row offers Remove, which takes that waypoint
    // out; its marker goes and the route is asked for again with the two left.
    @Test
    fun aWaypointRemovedInTheListIsRoutedAround() {
        val planner = openPlanner()
        settle { mapClickListeners.isNotEmpty() }
        tapMap(47.26, 11.39)
        tapMap(47.34, 11.39)
        tapMap(47.30, 11.39)
        val viewModel = planner.viewModel
        settle { viewModel.state.value.route.route != null && viewModel.state.value.waypoints.let { it.size == 3 && it.all { point -> point.name != null } } }
        // 0.08 and 0.04 degrees of latitude: about 13.3 km.
        assertEquals(13344f, viewModel.state.value.route.route!!.length, 15f)
        // The list's rows: each waypoint's number and name.
        fun rows() = screenTexts().filter { Regex("""\d\. .+""").matches(it) }
        val names = viewModel.state.value.waypoints.map { it.name }
        settle { rows() == names.mapIndexed { index, name -> "${index + 1}. $name" } }
        val list = planner.requireView().findViewById<ComposeView>(R.id.content)
        MainTabs.tap(list, "2. " + names[1])
        settle { "Remove" in screenTexts() }
        MainTabs.tap(list, "Remove")
        settle { viewModel.state.value.waypoints.size == 2 && !viewModel.state.value.route.calculating && viewModel.state.value.route.route != null }
        assertEquals(listOf(LatLng2(47.26, 11.39), LatLng2(47.30, 11.39)), viewModel.state.value.waypoints.map { it.location })
        assertEquals(4448f, viewModel.state.value.route.route!!.length, 5f)
        settle { "4.4 km" in screenTexts() && rows() == listOf("1. " + names[0], "2. " + names[2]) }
        assertEquals(2, planner.mapContent.filterIsInstance<WaypointMarker>().size)
    }

    // An unpaid user's tap on a PRO offer of a planned route opens the purchase for its feature.
    private fun assertOfferOpensThePurchase(offer: String, feature: String) {
        val planner = openPlanner()
        placeTwoWaypoints()
        settle { offer in screenTexts() }
        MainTabs.tap(planner.binding!!.footerComposeView, offer)
        settle { activity.navController.currentBackStackEntry?.destination?.id == 2131362771 }
        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions(feature, "planning"),
            activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
    }

    @Test
    fun anUnpaidUsersOfflineMapOpensThePurchase() = assertOfferOpensThePurchase("Offline map of the route (PRO)", "offline_maps")

    // The avalanche warnings along the route are PRO: a paying user (set by this test's call on the billing stand-in)
    // gets the rated regions the route crosses from the backend, and a region's row opens its warning sheet.
    @Test
    fun aPayingUsersAvalancheRegionShowsItsRating() {
        ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
            .billingDelegateProvider.get().let { it as BillingStore }.isPaid.value = true
        val planner = openPlanner()
        placeTwoWaypoints()
        settle { "Nordkette: Danger level 3" in screenTexts() }
        assertTrue(screenTexts().none { it.startsWith("Stubai") })
        MainTabs.tap(planner.binding!!.footerComposeView, "Nordkette: Danger level 3")
        settle { currentScreen() is AvalancheRegionWarningFragment && "Lawinenwarndienst Tirol" in screenTexts() }
        assertTrue(screenTexts().containsAll(listOf("Nordkette", "Danger level 3")))
        // The region's outline on the map.
        assertTrue((currentScreen() as AvalancheRegionWarningFragment).mapContent.any { it.id == "avalanche_region_outline" })
        // Its Close goes back to the planner.
        MainTabs.tap((currentScreen() as AvalancheRegionWarningFragment).requireView() as ComposeView, "Close")
        settle { currentScreen() is CreateRoutingFragment }
    }

    @Test
    fun anUnpaidUsersAvalancheHintOpensThePurchase() =
        assertOfferOpensThePurchase("Avalanche warnings along the route (PRO)", "avalanche_overlay")

    @Test
    fun aFailedRouteRequestIsReported() {
        val planner = openPlanner()
        backend.close()
        placeTwoWaypoints()
        settle { planner.viewModel.state.value.route.error != null }
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
        assertTrue(planner.viewModel.state.value.route.route == null)
    }

    // The planning sheet's "Search a place" (the first commit's waypoint list callback, LocationSearchOpener) opens
    // the location search over the planner; its rows are the shortcuts, then the places the query finds.
    private fun openLocationSearch(planner: CreateRoutingFragment): LocationSearchDialogFragment {
        MainTabs.tap(planner.requireView().findViewById(R.id.content), "Search a place")
        settle { planner.childFragmentManager.fragments.any { it is LocationSearchDialogFragment && it.view != null } }
        return planner.childFragmentManager.fragments.filterIsInstance<LocationSearchDialogFragment>().single()
    }

    private fun LocationSearchDialogFragment.row(text: String): TextView? =
        requireView().findViewById<ViewGroup>(R.id.results).children.map { it as TextView }.firstOrNull { it.text == text }

    @Test
    fun aPlaceFoundInTheLocationSearchBecomesAWaypoint() {
        val planner = openPlanner()
        val search = openLocationSearch(planner)
        search.requireView().findViewById<EditText>(R.id.search_input).setText("innsb")
        settle { search.row("Innsbruck") != null }
        search.row("Innsbruck")!!.performClick()
        settle { planner.viewModel.state.value.waypoints.isNotEmpty() }
        val waypoint = planner.viewModel.state.value.waypoints.single()
        assertEquals("Innsbruck", waypoint.name)
        assertEquals(LatLng2(47.2692, 11.4041), waypoint.location)
        assertFalse(search.isAdded)
    }

    // Its "Enter coordinates" row opens the coordinate input over it; a UTM point pasted there and confirmed is the
    // planner's next waypoint (Munich's Marienplatz, as CoordinatesInputDialogFragmentTest pastes it).
    @Test
    fun aCoordinateTypedInTheLocationSearchBecomesAWaypoint() {
        val planner = openPlanner()
        val search = openLocationSearch(planner)
        search.row("Enter coordinates")!!.performClick()
        settle { search.childFragmentManager.fragments.any { it is CoordinatesInputDialogFragment && it.view != null } }
        val input = search.childFragmentManager.fragments.filterIsInstance<CoordinatesInputDialogFragment>().single()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("coordinates", "32U 691567 5334734"))
        input.requireView().findViewById<Button>(2131362040).performClick()
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { planner.viewModel.state.value.waypoints.isNotEmpty() }
        val point = planner.viewModel.state.value.waypoints.single().location
        assertEquals(48.137, point.latitude, 1e-4)
        assertEquals(11.575, point.longitude, 1e-4)
        assertFalse(search.isAdded)
    }
}
