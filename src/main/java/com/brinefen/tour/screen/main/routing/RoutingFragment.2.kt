/*
 * Drives the interactive route-planning screen. Map taps, buttons and the bottom sheet feed the
 * activity-scoped RoutingViewModel, and its flows (route line, markers, elevation, surface and
 * way-type charts, loading and save availability) are rendered back onto the map and layout.
 * One-shot view-model events become navigation to purchase screens, the 3D map or a URL, or become
 * camera moves. Expanding the sheet loads route and elevation details, and the next non-expanded
 * state logs how long they were open. For a freehand route, saving first goes through a tour-type
 * picker; its result comes back through the saved state handle in onCreate and re-enters saveTour
 * with a type id.
 */
package com.brinefen.tour.screen.main.routing

import analytics.TrackingEvent
import analytics.TrackingProperty
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import billing.PurchaseDirections
import bottomsheet.MapBottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.screen.main.routing.model.RoutingPoint
import com.brinefen.tour.screen.threeDMap.ThreeDMapFragment
import com.brinefen.tour.worker.TourUploadWorker
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRoutingBinding
import feedback.showError
import feedback.showMessage
import geo.GeoPoint
import geometry.LatLng
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.distanceTo
import map.MapStore
import map.center
import map.contains
import navext.navigateSafe
import navgraph.ThreeDMapDirection
import navgraph.TourDetailDirection
import navhelper.navigateTo
import purchase.purchaseDirections
import repository.TourRepository
import result.Outcome
import routing.MapBottomSheetFragment
import routing.RoutingFragmentArgs
import routing.RoutingTypeDirections
import theme.AppTheme
import timber.log.Timber
import tourtype.TourTypePickerFragment
import tracking.Tracker
import ui.updateMapOverlay
import util.openUrl
import util.repeatOnViewLifecycle

/**
 * The view model comes from activityViewModels, so routing points and results outlive this
 * fragment's view and are shared with other fragments of the same activity.
 */
@AndroidEntryPoint
class RoutingFragment : MapBottomSheetFragment(R.layout.fragment_routing) {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var mapStore: MapStore

    @Inject
    lateinit var tourRepository: TourRepository

    /**
     * An empty lambda, so no extra settings are applied to the bottom sheet config here.
     */
    override val bottomSheetConfig: (MapBottomSheet.Config) -> Unit = {}

    private val viewModel: RoutingViewModel by activityViewModels()

    /**
     * Supplies the optional deep-link point that onStart uses to choose how the view model starts.
     */
    private val args: RoutingFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so events are handled only while a view exists,
        // and collection ends in onDestroyView.
        viewModel.events.onEach { event ->
            when (event) {
                RoutingViewModel.Event.ShowInfo -> showMessage(getString(2132018486), null)
                is RoutingViewModel.Event.OfflineMapsPurchase -> {
                    val navController = findNavController()
                    // The event's detail travels with the offline-maps purchase as extra tracking
                    // context.
                    val options = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        UsageTrackingEventPurchase.Feature.OFFLINE_MAPS,
                        UsageTrackingEventPurchase.Referrer.PLANNING,
                        event.detail
                    )
                    navController.navigateSafe(PurchaseDirections(options, null), null)
                }
                is RoutingViewModel.Event.OpenUrl -> openUrl(event.url)
                RoutingViewModel.Event.AvalanchePurchase -> findNavController().navigateSafe(
                    purchaseDirections(
                        UsageTrackingEventPurchase.PurchaseTrackingOptions(
                            UsageTrackingEventPurchase.Feature.AVALANCHE_OVERLAY,
                            UsageTrackingEventPurchase.Referrer.PLANNING
                        )
                    ),
                    null
                )
                is RoutingViewModel.Event.OpenThreeDMap -> {
                    val navController = findNavController()
                    // Each point becomes a [longitude, latitude] pair, longitude first, e.g. lat
                    // 47.1, lon 11.4 becomes [11.4, 47.1].
                    val coordinates = event.points.map { listOf(it.longitude, it.latitude) }
                    val routing = ThreeDMapFragment.ThreeDMapIdentifier.Routing(coordinates)
                    navController.navigateSafe(ThreeDMapDirection(routing), null)
                }
                RoutingViewModel.Event.ThreeDPurchase -> findNavController().navigateSafe(
                    purchaseDirections(
                        UsageTrackingEventPurchase.PurchaseTrackingOptions(
                            UsageTrackingEventPurchase.Feature.THREE_D_TOUR,
                            UsageTrackingEventPurchase.Referrer.ROUTING_DETAILS
                        )
                    ),
                    null
                )
                is RoutingViewModel.Event.MoveCamera -> moveCameraIfNeeded(event.point)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        val binding = FragmentRoutingBinding.bind(view)

        val bindingWeakRef = WeakReference(binding)

        // Every one of these summary taps goes through expandBottomSheet, which does nothing until
        // a routing response exists.
        binding.minify.setOnClickListener { expandBottomSheet() }
        binding.typeValue.setOnClickListener { openRoutingTypeDialog() }
        binding.quit.setOnClickListener { findNavController().popBackStack() }
        // A CompoundButton notifies only on a real change, so the offlineEnabled collector below
        // writing the same value back into isChecked does not call this listener again.
        binding.internalSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOfflineEnabled(isChecked)
        }
        binding.routingDuration.setOnClickListener { expandBottomSheet() }
        binding.routingDistance.setOnClickListener { expandBottomSheet() }
        binding.routingElevation.setOnClickListener { expandBottomSheet() }
        binding.routingPathGraphSmall.setOnClickListener { expandBottomSheet() }
        // The small graph starts fully collapsed until slideOffset emits its first value.
        binding.routingPathGraphSmall.setExpanded(0f)

        bottomSheet.state.onEach { state ->
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                // A non-null detailsShownAt marks the details as open, and the else branch reads
                // it to compute the open duration.
                viewModel.detailsShownAt = System.currentTimeMillis()

                val numberOfWaypoints = viewModel.routingPoints.value.size
                val trackType = viewModel.selectedRoutingType.value.routingVehicle

                // A LinkedHashMap keeps insertion order, so the properties are sent as
                // number_of_waypoints, then track_type.
                val eventProperties = LinkedHashMap<String, Any>()
                eventProperties["number_of_waypoints"] = numberOfWaypoints
                eventProperties["track_type"] = trackType

                val properties = eventProperties.toMap()
                val propertyList = ArrayList<TrackingProperty>(properties.size)
                for ((key, value) in properties) {
                    propertyList.add(TrackingProperty(key, value))
                }
                viewModel.usageTracker.track(TrackingEvent(4, "planning_show_details", propertyList))
                // Both loads run in viewModelScope, so they finish even if the view is destroyed
                // mid-load.
                viewModel.viewModelScope.launch { viewModel.loadRouteDetails() }
                viewModel.viewModelScope.launch { viewModel.loadElevationDetails() }
            } else {
                // Every state other than expanded (dragging, settling, collapsed, hidden) lands
                // here. Only the first one after an expand finds a timestamp, so each opening is
                // logged and cleared once.
                val firstStateTime = viewModel.detailsShownAt
                // Integer division truncates, e.g. opened at 10_000 ms and now 73_500 ms gives
                // 63_500 / 1000 = 63 seconds.
                val timeSinceSeenInSeconds = firstStateTime?.let { ((System.currentTimeMillis() - it) / 1000L).toInt() }
                if (timeSinceSeenInSeconds != null) {
                    val eventProperties = LinkedHashMap<String, Any>()
                    eventProperties["time"] = timeSinceSeenInSeconds

                    val properties = eventProperties.toMap()
                    val propertyList = ArrayList<TrackingProperty>(properties.size)
                    for ((key, value) in properties) {
                        propertyList.add(TrackingProperty(key, value))
                    }
                    viewModel.usageTracker.track(TrackingEvent(4, "planning_detail_close", propertyList))
                    viewModel.viewModelScope.launch { viewModel.clearRouteDetails() }
                }

                // Reset even when no timestamp was present, so later intermediate states such as
                // settling after dragging stay silent.
                viewModel.detailsShownAt = null
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The slide offset continuously drives how expanded the small graph is drawn while the
        // sheet is dragged.
        bottomSheet.slideOffset.onEach { offset ->
            binding.routingPathGraphSmall.setExpanded(offset)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        animateDragHandle(binding.dragHandle)

        binding.composeHeader.setContent {
            AppTheme {
                RoutingHeader(viewModel = viewModel)
            }
        }

        binding.routingUndo.setOnClickListener { viewModel.removeLastPoint() }
        binding.routingSave.setOnClickListener { saveTour() }

        // The routing type dialog returns its pick under "routing_type". It is observed with
        // viewLifecycleOwner, so a pick made while the view is gone is delivered when a new view
        // subscribes.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<RoutingType>("routing_type")
            ?.observe(viewLifecycleOwner) { routingType ->
                viewModel.setRoutingType(routingType)
            }

        val isLoading = viewModel.isLoading
        // Each collector runs only while the view is at least STARTED and restarts when it returns
        // there. These are assumed to be state-holding flows, so a restart shows the current
        // value.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            isLoading.collect { loading ->
                binding.routingProgress.isVisible = loading
            }
        }
        val routingResult = viewModel.routingResult
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // Saving is possible only when the last routing result carries a response.
            routingResult.collect { result ->
                binding.routingSave.isEnabled = result.response != null
            }
        }
        val routeLine = viewModel.routeLine
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // getMapControllerSuspend suspends until the map controller is available, so route
            // updates that arrive before the map is ready wait instead of being dropped.
            routeLine.collect { line ->
                getMapControllerSuspend().showRoute(line)
            }
        }
        val routeMarkers = viewModel.routeMarkers
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            routeMarkers.collect { markers ->
                getMapControllerSuspend().showMarkers(markers)
            }
        }
        val routingType = viewModel.routingType
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // The switch is hidden for freehand routes.
            routingType.collect { type ->
                binding.internalSwitch.isVisible = type != RoutingType.FREEHAND
            }
        }
        val elevationProfile = viewModel.elevationProfile
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            elevationProfile.collect { profile ->
                binding.routingPathGraph.setData(profile)
            }
        }
        val offlineEnabled = viewModel.offlineEnabled
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            offlineEnabled.collect { enabled ->
                binding.internalSwitch.isChecked = enabled
            }
        }
        val surfaceDistribution = viewModel.surfaceDistribution
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            surfaceDistribution.collect { distribution ->
                binding.routingSurfaceGraph.setData(distribution)
            }
        }
        val wayTypeDistribution = viewModel.wayTypeDistribution
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            wayTypeDistribution.collect { distribution ->
                binding.routingWayTypeGraph.setData(distribution)
            }
        }

        // A map tap appends a point. It inherits snapToRoads from the current last point, and the
        // very first point defaults to true.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { location, _ ->
            viewModel.hasMapInteraction = true
            val pointId = viewModel.nextPointId()
            val snapToRoads = viewModel.routingPoints.value.lastOrNull()?.snapToRoads ?: true
            viewModel.addPoint(
                RoutingPoint.BasicRoutingPoint(pointId, location.latitude, location.longitude, snapToRoads),
                true
            )
            true
        }
    }

    /**
     * Three cases, checked in order. A point more than 20_000 (as measured by distanceTo) from the
     * view center gets the camera centered on it. A point anywhere inside the visible bounds, even
     * in the outer margin, leaves the camera unchanged. Otherwise the center shifts just enough to
     * bring the point to the edge of the inner band.
     */
    private suspend fun moveCameraIfNeeded(geoPoint: GeoPoint) {
        val mapController = getMapControllerSuspend()
        val currentCameraPosition = mapController.visibleBounds.value

        val pointInCameraPosition = currentCameraPosition.contains(geoPoint)

        // Checked before containment, so a distant point recenters the camera even when it is
        // already visible in a widely zoomed-out view.
        val longPointDistanceToCenter =
            geoPoint.distanceTo(currentCameraPosition.center()) > 20_000.0

        var latDiff = 0.0
        var longDiff = 0.0

        // The point has to stay within the inner 60 % of the visible area
        val paddingLatSpace =
            (currentCameraPosition.latNorth - currentCameraPosition.latSouth) * 0.2
        val paddingLongSpace =
            (currentCameraPosition.longEast - currentCameraPosition.longWest) * 0.2

        val minValidLat = currentCameraPosition.latSouth + paddingLatSpace
        val maxValidLat = currentCameraPosition.latNorth - paddingLatSpace
        val minValidLong = currentCameraPosition.longWest + paddingLongSpace
        val maxValidLong = currentCameraPosition.longEast - paddingLongSpace

        // A point at 48.3 gives latDiff 0.5, so the new center is 47.5 + 0.5 = 48.0. The new band
        // is 47.7 to 48.3, leaving the point exactly on its northern edge.
        if (geoPoint.latitude < minValidLat) {
            latDiff = geoPoint.latitude - minValidLat
        } else if (geoPoint.latitude > maxValidLat) {
            latDiff = geoPoint.latitude - maxValidLat
        }

        if (geoPoint.longitude < minValidLong) {
            longDiff = geoPoint.longitude - minValidLong
        } else if (geoPoint.longitude > maxValidLong) {
            longDiff = geoPoint.longitude - maxValidLong
        }

        // The shifted center is computed before the early returns, but only the last branch uses
        // it.
        val center = LatLng(
            (currentCameraPosition.latSouth + currentCameraPosition.latNorth) / 2 + latDiff,
            (currentCameraPosition.longWest + currentCameraPosition.longEast) / 2 + longDiff,
        )

        if (longPointDistanceToCenter) {
            mapController.moveCamera(geoPoint)
            return
        }

        if (pointInCameraPosition) {
            return
        }

        mapController.moveCamera(center)
    }

    /**
     * Collected in the fragment's own lifecycleScope rather than the view's, so a returning
     * tour-type pick is handled across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val backStackEntry = findNavController().currentBackStackEntry
        // The tour type picked for a freehand route is handed back via the saved state handle
        backStackEntry?.savedStateHandle
            ?.getLiveData<TourTypePickerFragment.Result?>("tour-type-id")
            ?.asFlow()
            ?.let { handle ->
                handle.onEach { tourType ->
                    if (tourType == null) return@onEach
                    // If loading the tour types fails, getOrNull yields null, no default id is
                    // found, and nothing is saved.
                    val allTourTypes = tourType.selectedIds(tourRepository.getTourTypes().getOrNull())
                    val defaultTourTypeId = allTourTypes?.firstOrNull()

                    val currentBackStackEntry = findNavController().currentBackStackEntry
                    val savedStateHandle = currentBackStackEntry?.savedStateHandle
                    // Writing null consumes the result. LiveData redelivers its latest value to
                    // new observers, and that null is skipped above, so a picked type does not
                    // trigger a second save.
                    savedStateHandle?.set("tour-type-id", null)

                    // A non-null id lets saveTour skip its freehand picker branch and save
                    // directly.
                    defaultTourTypeId?.let { saveTour(it) }
                }.launchIn(this.lifecycleScope)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the map overlay along with the view, since the map outlives this screen's view.
        updateMapOverlay(null)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including returns from other screens, so the matching start
        // call is issued again each time.
        val deeplinkPoint = args.point

        if (deeplinkPoint != null) {
            // Launched in viewModelScope, so starting continues even if the fragment stops right
            // away.
            viewModel.viewModelScope.launch { viewModel.startWithPoint(deeplinkPoint) }
            return
        }
        viewModel.viewModelScope.launch { viewModel.startWithoutPoint() }
    }

    private fun expandBottomSheet() {
        val routingResponse = viewModel.routingResult.value.response
        // Without a routing response there are no details to show, so the sheet stays as it is.
        if (routingResponse != null) {
            bottomSheet { it.state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    private fun openRoutingTypeDialog() {
        val navController = findNavController()
        val routingType = viewModel.routingType.value
        // The current type is passed along, and the dialog's choice comes back under
        // "routing_type" in onViewCreated.
        navController.navigateSafe(RoutingTypeDirections(routingType), null)
    }

    private fun saveTour(defaultTourTypeId: Long? = null) {
        val routingTypeCondition = viewModel.routingType.value == RoutingType.FREEHAND
        val defaultPropertyCondition = defaultTourTypeId == null

        // A freehand route with no type id navigates away instead of saving. The tour-type
        // collector in onCreate later calls this again with a concrete id.
        if (routingTypeCondition && defaultPropertyCondition) {
            navigateTo(2131362345, findNavController(), null)

            return
        }

        Timber.d("Save routing response as tour")

        // The save runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before saveAsTour returns.
        this.lifecycleScope.launch {
            when (val result = viewModel.saveAsTour(defaultTourTypeId)) {
                is Outcome.Success -> {
                    val tourId: Long = result.value
                    Timber.d("Save routing as tour")
                    showMessage(getString(R.string.interactive_planner_save_dialog_success), null)

                    // The tour is stored locally first, and the worker is enqueued to upload it
                    // afterwards.
                    TourUploadWorker.enqueue(requireContext())

                    val navController = findNavController()
                    // The new tour is addressed by its local id because it has only been stored on
                    // the device so far.
                    val tourIdentifier = TourIdentifier.Local(tourId)
                    val tourSource = UsageTrackingEventTour.TourSource.Routing

                    navController.navigateSafe(TourDetailDirection(tourIdentifier, tourSource, false), null)
                }

                is Outcome.Error -> {
                    val error = result.throwable

                    // On failure the user stays on the planner with their points, and only an
                    // error message is shown.
                    Timber.e(error, "Unable to store tour from navigation result")

                    showError(error, null)
                }
            }
        }
    }
}
