// Written from their caller (RoutingFragment, the route planner's screen, the base of CreateRoutingFragment and
// EditRoutingFragment): its listeners, flow actions, collectors, compose contents and sheet settings by the modes it
// passes, and the helpers it names. What each mode does is read from the value it gets and the view it holds; the
// merged classes that hold some of its bodies give those: the sheet state's show/close analytics (MultiSuspendLambda's
// mode 5), the location search's result (EventDispatcher's id 0), the slide offset as a 0..1 progress
// (AnimationCoroutine's mode 1), the idle view shown while no route stands (ToggleVisibilityCoroutine's mode 1), a
// sheet setting while a route is calculated (ScopedTaskLambda's mode 11), the routing types' and fitness levels'
// sheets (RoutingPanelFactory), the offline map's button shown while its state is visible (RoutingContentLambda's mode
// 4); the older planners (com.brinefen.tour.feature.routing.RoutingFragment, RoutingFragment.2) give the full-screen
// background, the PRO features' purchases and the event handling. Assumed where no file shows more: what the header
// (the planner's hint), the footer (the route's profile and PRO offers) and the modes' row (the routing types) show,
// the map items' ids, the sheet's settings (18: collapsed at the peek height; 19: expanded), the sheet held while a
// route is calculated, and the header fading as the sheet opens.
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.maps.ui.offline.OfflineMapsActivity
import com.brinefen.tour.routing.ui.RoutingFragment
import com.brinefen.tour.routing.ui.model.LocationParcelable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/** Marks the planner's screen class; no file shows more of it. */
@Target(AnnotationTarget.CLASS)
annotation class FragmentMarker

/** Compose's strategy that disposes a view's composition with its view tree's lifecycle. */
object DisposeStrategy {
    @JvmField val INSTANCE: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}

object FlowConversions {
    /** A Compose state's values as a flow. */
    fun <T> toFlow(state: State<T>): Flow<T> = snapshotFlow { state.value }
}

object FlowDistinct {
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/** 19: whether the sheet covers the whole screen (its share of the screen at one or more). */
@Suppress("UNUSED_PARAMETER")
fun SheetHeightMappingFlow(share: Flow<Float>, mode: Int): Flow<Boolean> = share.map { it >= 1f }

/** The share of the screen the sheet covers (its visible height over the container's). */
val MainSheetController.sheetHeight: Flow<Float>
    get() = positionFlow.map { height -> if (container.height > 0) height.toFloat() / container.height else 0f }

/** 18: the planner's sheet, collapsed at its peek height and not hideable; 19: expanded (the route's profile). */
fun SheetConfigFunction(mode: Int): DisplaySettings.() -> Unit = {
    if (mode == 19) {
        state = BottomSheetBehavior.STATE_EXPANDED
    } else {
        state = BottomSheetBehavior.STATE_COLLAPSED
        peekHeight = RoutingFragment.PEEK_HEIGHT
        isHideable = false
    }
}

/** A visible map area's edges, read through their getters. */
class VisibleBounds(private val north: Double, private val south: Double, private val east: Double, private val west: Double) {
    fun getLatNorth() = north
    fun getLatSouth() = south
    fun getLongEast() = east
    fun getLongWest() = west
}

object BoundsMath {
    fun contains(bounds: VisibleBounds, location: GeoLocation): Boolean =
        location.latitude in bounds.getLatSouth()..bounds.getLatNorth() && location.longitude in bounds.getLongWest()..bounds.getLongEast()

    fun center(bounds: VisibleBounds): Coordinate =
        LatLng2((bounds.getLatSouth() + bounds.getLatNorth()) / 2.0, (bounds.getLongWest() + bounds.getLongEast()) / 2.0)
}

object GeoMath {
    /** The distance in metres along the earth's surface. */
    fun distanceBetween(first: GeoLocation, second: GeoLocation): Double = distance2D(first, second)
}

/**
 * The map's visible area. No compiled map controller reports its visible region (the MapLibre controller stays out and
 * the renderer isn't rebuilt), so the whole world stands in: a location is then always in view, and one far from the
 * world's centre is moved to.
 */
@Suppress("UnusedReceiverParameter")
fun MapCameraController.visibleBounds(): StateFlow<VisibleBounds> = MutableStateFlow(VisibleBounds(90.0, -90.0, 180.0, -180.0))

/** The 3D tour button's action (null: no 3D tour to show). */
class ThreeDTourButtonStateHolder {
    var callback: (() -> Unit)? = null

    fun bind(callback: (() -> Unit)?) {
        this.callback = callback
    }
}

/** The planner's purchases of PRO features, through the app's billing navigation. */
class RoutingNavigationDelegate(private val billingNavigationDelegate: BillingNavigationDelegate) {
    fun showProFeaturePurchase(feature: String) {
        billingNavigationDelegate.openPurchase(PurchaseTrackingOptions(feature, "planning"))
    }
}

/** A feature that is on or off, as a flow and by its current answer. */
class EnabledFlow(private val state: StateFlow<Boolean>) : Flow<Boolean> by state {
    val isEnabled: () -> Boolean = { state.value }
}

/** A placed waypoint on the map: its number in the planning, and whether it is the one picked in the list. */
data class WaypointMarker(override val id: String, val location: Coordinate, val number: Int, val selected: Boolean) : IdentifiedItem

/** The offline map button's tap. */
data object OfflineAreaDownloadRequested : OfflineAreaDownloadButtonEvent

private const val ROUTE_LINE_ID = "planning_route"

private fun RoutingFragment.showRouteLine(points: List<Coordinate>) {
    val line = if (points.size >= 2 && !viewModel.hiddenTracks.value) listOf(SingleTrack(ROUTE_LINE_ID, ToolCategory.Planning, points, true, true)) else emptyList()
    mapContent = mapContent.filterNot { it.id == ROUTE_LINE_ID } + line
}

private fun RoutingFragment.showWaypoints(waypoints: List<PlanningWaypoint>) {
    val selected = viewModel.selectedPoint.value?.id
    val markers = if (viewModel.hiddenTracks.value) emptyList() else waypoints.mapIndexed { index, waypoint ->
        WaypointMarker(PlanningViewModel.waypointMarkerId(waypoint), waypoint.location, index + 1, waypoint.id == selected)
    }
    mapContent = mapContent.filterNot { it is WaypointMarker } + markers
}

/** 0: fit the route into the map; 1: the user's location; 2-4: clear, undo and cancel drawing; 5, 6: enter and leave the 3D tour. */
class RoutingClickListener(private val fragment: RoutingFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (mode) {
            0 -> {
                val points = viewModel.drawnLines.value
                if (points.size < 2) return
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.getMapControllerSuspend().animateToBounds(AreaBounds.around(points))
                }
            }
            1 -> {
                val context = fragment.requireContext()
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
                val locationManager = context.getSystemService(LocationManager::class.java)
                val last = locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.getMapControllerSuspend().moveCamera(LatLng2(last.latitude, last.longitude))
                }
            }
            2 -> viewModel.reset()
            3 -> viewModel.undoWaypoint()
            4 -> viewModel.cancelDrawing()
            5 -> viewModel.onEnterTour3D()
            else -> viewModel.onLeaveTour3D()
        }
    }
}

/** 1: the drawing toggle switches drawing (the Freehand routing type) on and off. */
@Suppress("UNUSED_PARAMETER")
class FragmentCheckedChangeListener(private val fragment: RoutingFragment, mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.setDrawing(isChecked)
    }
}

/** 7: the header (the planner's hint, or that a route is calculated); 0: the footer (the route's profile and PRO offers); 1: the routing modes. */
fun RoutingComposeContent(fragment: RoutingFragment, mode: Int): Any {
    val content: @Composable () -> Unit = {
        AppTheme {
            when (mode) {
                7 -> RoutingHeader(fragment.viewModel)
                0 -> RoutingFooter(fragment)
                else -> RoutingModes(fragment.viewModel)
            }
        }
    }
    return content
}

@Composable
private fun RoutingHeader(viewModel: PlanningViewModel) {
    val calculating by viewModel.routeCalculating.collectAsState()
    val waypoints by viewModel.mapUpdates.collectAsState()
    when {
        calculating -> Text(stringResource(R.string.routing_calculating), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        waypoints.size < 2 -> Text(stringResource(R.string.routing_hint), Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
    }
}

@Composable
private fun RoutingFooter(fragment: RoutingFragment) {
    val viewModel = fragment.viewModel
    val profileEnabled by viewModel.tourProfileEnabled.collectAsState(false)
    val planned by viewModel.distanceStateOwner.collectAsState()
    val offlineButton by viewModel.offlineAreaDownloadButtonState.collectAsState()
    val avalancheHint by viewModel.avalancheHintVisible.collectAsState()
    val route = planned.route
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (profileEnabled && route != null) {
            Text(
                stringResource(R.string.routing_profile, route.minElevation.toInt(), route.maxElevation.toInt()),
                Modifier.fillMaxWidth().clickable { fragment.showBottomSheetIfEnabled() },
            )
        }
        if (offlineButton.isVisible) {
            TextButton(onClick = { offlineButton.eventSink(OfflineAreaDownloadRequested) }) {
                Text(stringResource(R.string.routing_offline_map) + if (offlineButton.canDownload) "" else " " + stringResource(R.string.routing_pro))
            }
        }
        if (avalancheHint) {
            TextButton(onClick = viewModel::onAvalancheHintClicked) {
                Text(stringResource(R.string.routing_avalanche_hint) + " " + stringResource(R.string.routing_pro))
            }
        }
        // A paid user's avalanche regions along the route: the region and its rating, a tap opens its warning.
        val avalancheWarnings by viewModel.avalancheWarnings.collectAsState()
        avalancheWarnings.forEach { region ->
            TextButton(onClick = { viewModel.onAvalancheWarningClicked(region) }) {
                Text(region.regionName + ": " + avalancheLevelText(region.warningLevel))
            }
        }
    }
}

@Composable
private fun RoutingModes(viewModel: PlanningViewModel) {
    val modes by viewModel.routingModes.collectAsState()
    val selected by viewModel.routeState.collectAsState()
    val names = stringArrayResource(R.array.routing_types)
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        modes.forEach { type ->
            FilterChip(selected == type, onClick = { viewModel.setRoutingType(type) }, label = { Text(names[type.ordinal]) })
        }
    }
}

/** 9: the screen's events; 8: the sheet covering the screen gives the view the screen's background. */
@Suppress("UNUSED_PARAMETER")
class RoutingFlowAction(private val fragment: RoutingFragment, private val view: View?, completion: Continuation<*>?, private val mode: Int) : suspend (Any?) -> Unit {
    constructor(fragment: RoutingFragment, completion: Continuation<*>?, mode: Int) : this(fragment, null, completion, mode)

    override suspend fun invoke(value: Any?) {
        if (mode == 8) {
            val fullScreen = value as Boolean
            if (view == null) return
            if (fullScreen) view.setBackgroundColor(MaterialColors.getColor(view, R.attr.bgfBackground)) else view.background = null
            return
        }
        val viewModel = fragment.viewModel
        when (val event = value as PlanningEvent) {
            // A planning with no stored tour is saved as a new one.
            PlanningEvent.MissingTourEvent -> viewModel.saveAsNewTour()
            is PlanningEvent.SaveFailedEvent -> ToastUtils.showError(fragment, event.error, null)
            // The saved tour is queued for its upload, as the older planner's save queued it.
            PlanningEvent.TourSavedEvent -> {
                ToastUtils.showMessage(fragment, fragment.getString(R.string.routing_saved))
                TourUploadScheduler(fragment.requireContext()).scheduleTourUpload()
            }
            // The sheet stays: the saved planning can be edited from it.
            PlanningEvent.DismissEvent -> Unit
            is PlanningEvent.RouteFailedEvent -> ToastUtils.showError(fragment, event.error, null)
            is PlanningEvent.PurchaseEvent -> fragment.routingNavigationDelegate.showProFeaturePurchase(event.feature)
            PlanningEvent.OfflineMapsEvent -> fragment.startActivity(Intent(fragment.requireContext(), OfflineMapsActivity::class.java))
            is PlanningEvent.AvalancheWarningEvent -> fragment.findNavController()
                .navigate(R.id.avalanche_region_warning, androidx.core.os.bundleOf("regionOverview" to event.region.toParcelable()))
        }
    }
}

/** 1: the header fades as the sheet opens (the slide offset as a 0..1 progress). */
@Suppress("UNUSED_PARAMETER")
class SheetFlowAction(private val fragment: RoutingFragment, completion: Continuation<*>?, mode: Int) : suspend (Float) -> Unit {
    override suspend fun invoke(offset: Float) {
        fragment.binding?.headerComposeView?.alpha = 1f - offset.coerceIn(0f, 1f)
    }
}

/**
 * 5: an expanded sheet shows the planning's details (planning_show_details with the waypoints' number and the routing
 * type; the time is kept), any other state closes them (planning_detail_close with the seconds they were open, once).
 */
@Suppress("UNUSED_PARAMETER")
class BottomSheetStateCollector(private val fragment: RoutingFragment, completion: Continuation<*>?, mode: Int) : suspend (Int) -> Unit {
    override suspend fun invoke(state: Int) {
        val viewModel = fragment.viewModel
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.pendingTask = Instant.now()
            viewModel.analyticsTracker.track(
                AnalyticsEvent(
                    "planning_show_details",
                    mapOf("number_of_waypoints" to viewModel.waypointsState.value.size, "track_type" to viewModel.routeState.value.name),
                ),
            )
        } else {
            val openedAt = viewModel.pendingTask
            if (openedAt != null) {
                viewModel.analyticsTracker.track(AnalyticsEvent("planning_detail_close", mapOf("time" to Duration.between(openedAt, Instant.now()).seconds)))
            }
            viewModel.pendingTask = null
        }
    }
}

/** While a route is calculated the sheet is held (11), and the header says so, also over a route that stands. */
@Suppress("UNUSED_PARAMETER")
class RouteStateAction(private val fragment: RoutingFragment, completion: Continuation<*>?, mode: Int) : suspend (Boolean) -> Unit {
    override suspend fun invoke(calculating: Boolean) {
        fragment.bottomSheet { isDraggable = !calculating }
        fragment.binding?.headerComposeView?.isVisible = calculating || !fragment.viewModel.routeExists.value
    }
}

/** 1: while no route stands the header (the hint) shows, once one does the footer (its profile and offers); a new calculation shows the header again (11). */
@Suppress("UNUSED_PARAMETER")
class CombinedStateAction(private val fragment: RoutingFragment, completion: Continuation<*>?, mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(routeExists: Any?, profileEnabled: Any?): Any? {
        val binding = fragment.binding ?: return Unit
        binding.headerComposeView.isVisible = routeExists != true
        binding.footerComposeView.isVisible = routeExists == true
        return Unit
    }
}

/**
 * The view model's map flows while the screen is started: 0 the route's line, 1 the planning dropped, 2 a waypoint
 * taken back, 3 the planning hidden under the 3D tour, 4 the waypoints, 5 a location to bring into view, 6 the
 * routing modes, 7 whether a 3D tour can show, 8 the routing type (drawing or routing).
 */
@Suppress("UNUSED_PARAMETER")
class RoutingFlowCollectBlock(private val flow: Flow<Any?>, completion: Continuation<*>?, private val fragment: RoutingFragment, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val viewModel = fragment.viewModel
            val binding = fragment.binding
            when (mode) {
                0 -> fragment.showRouteLine(value as List<Coordinate>)
                1 -> fragment.mapContent = fragment.mapContent.filterNot { it.id == ROUTE_LINE_ID || it is WaypointMarker }
                2 -> fragment.mapContent = fragment.mapContent.filterNot { it.id == value }
                3 -> {
                    fragment.showRouteLine(viewModel.drawnLines.value)
                    fragment.showWaypoints(viewModel.mapUpdates.value)
                    binding?.leaveTour3DButton?.isVisible = value == true
                    binding?.enterTour3DButton?.isVisible = value != true && viewModel.hasTour3D.value
                }
                4 -> fragment.showWaypoints(value as List<PlanningWaypoint>)
                5 -> fragment.ensureLocationVisible(value as Coordinate)
                6 -> binding?.routingModesComposeView?.isVisible = (value as List<*>).size > 1
                7 -> {
                    binding?.enterTour3DButton?.isVisible = value == true && !viewModel.tour3DActive.value
                    fragment.threeDTourButtonStateHolder.bind(if (value == true) viewModel::onEnterTour3D else null)
                }
                else -> {
                    val drawing = value == RoutingType.Freehand
                    binding?.drawingToggle?.isChecked = drawing
                    binding?.clearDrawingButton?.isVisible = drawing
                    binding?.undoDrawingButton?.isVisible = drawing
                    binding?.cancelDrawingButton?.isVisible = drawing
                }
            }
        }
    }
}

/** 13: the waypoint picked in the list is marked on the map. */
@Suppress("UNUSED_PARAMETER")
class LifecycleCollectBlock(private val flow: Flow<Any?>, completion: Continuation<*>?, private val fragment: RoutingFragment, mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { fragment.showWaypoints(fragment.viewModel.mapUpdates.value) }
    }
}

/** A tap on the map places a waypoint there. */
class RoutingMapClickListener(private val fragment: RoutingFragment) : MapCameraController.CameraMoveCallback {
    override suspend fun handle(point: LatLng2): Boolean {
        fragment.viewModel.addWaypointAt(point)
        return true
    }
}

/** 0: a place picked in the location search becomes a waypoint; a result that can't be read is logged and dropped. */
@Suppress("UNUSED_PARAMETER")
class LocationSearchResultListener(private val fragment: RoutingFragment, mode: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val location = try {
            BundleCompat.getParcelable(result, "LocationSearchFragmentResult", LocationParcelable::class.java)
        } catch (e: Exception) {
            Timber.w(e, "Failed to read parcelable '%s'", "LocationSearchFragmentResult")
            null
        } ?: return
        fragment.viewModel.onLocationSelected(location.toGeocode())
    }
}
