/*
 * Hosts the route-planning screen: it wires map, bottom-sheet and button input to an
 * activity-scoped RoutingViewModel and mirrors that model's flows onto views in the
 * FragmentRoutingBinding. A location passed in the arguments is forwarded to the model once in
 * onCreate; the view is built in onCreateView, and onViewCreated then starts every collector, each
 * tied to the view lifecycle. One-shot RoutingEvents are routed to RoutingNavigationDelegate,
 * ErrorReporter or MessageDisplay. Expanding and leaving the bottom sheet records planning-detail
 * tracking events, timed through the model's detailOpen timestamp, which must be set on open
 * before a close can be measured.
 */
package com.brinefen.tour.feature.routing

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bottomsheet.BottomSheet
import color.ThemeColor
import color.resolveColor
import com.brinefen.tour.core.ui.elevationGraph.collapse
import com.brinefen.tour.feature.routing.model.LocationParcelable
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.UnitFormatter
import common.center
import common.contains
import databinding.FragmentRoutingBinding
import extensions.ErrorReporter
import extensions.MessageDisplay
import extensions.launchCollectIn
import geometry.distanceTo
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.GeoLocation
import navigation.RoutingNavigationDelegate
import navigation.dbValue
import position.GeoPosition
import routing.BaseRoutingFragment
import theme.AppTheme
import threedtour.ThreeDTourButtonStateHolder
import tracking.TrackingEvent
import tracking.TrackingParameter
import waypoint.RoutingWaypoint

class RoutingFragment : BaseRoutingFragment(R.layout.fragment_routing) {

    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = { config ->
        config.collapseHint = false
        config.shouldShowGrooming = false
        config.enableMapInteraction = BottomSheet.EnableMapInteraction.Always
    }

    /**
     * Scoped to the activity, so state such as detailOpen and waypoints outlives this fragment's
     * view and is shared with other fragments of the same activity.
     */
    private val viewModel: RoutingViewModel by activityViewModels()

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder

    @Inject
    lateinit var routingNavigationDelegate: RoutingNavigationDelegate

    private var _binding: FragmentRoutingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the later collectors reach views through
     * _binding with safe calls, so updates arriving after the view is gone are dropped.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragment arguments are restored on recreation, so clearing them after use keeps the same
        // location from being delivered to the model a second time.
        arguments?.let { args ->
            val argsLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("location", LocationParcelable::class.java)
            else
                args.getParcelable("location") as? LocationParcelable
            if (argsLocation != null) {
                // Runs in the model's scope rather than the fragment's, so handling the argument
                // is not cancelled if this fragment is torn down first.
                viewModel.viewModelScope.launch { viewModel.onLocationArgument(argsLocation) }
                args.clear()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRoutingBinding.inflate(inflater, container, false)

        binding.routingHint.setContent { AppTheme { RoutingContent() } }
        binding.fragmentRoutingRoutingToggleSatellite.setOnClickListener { onMapLayerToggleClick() }
        binding.fragmentRoutingRoutingToggleLayers.setOnClickListener { onMapLayersClick() }
        binding.fragmentRoutingRoutingToggleRoute.setOnCheckedChangeListener { _, isChecked -> onRoutingToggleChange(isChecked) }
        binding.fragmentRoutingRoutingZoomIn.setOnClickListener { zoomIn { } }
        binding.fragmentRoutingRoutingZoomOut.setOnClickListener { zoomOut { } }
        // The center button hides itself here and is shown again only when triggerRecenter emits.
        binding.fragmentRoutingRoutingCenter.setOnClickListener { binding.fragmentRoutingRoutingCenter.isVisible = false; onLocationSync(syncZoom = true, centerPosition = true) }
        binding.routingPathGraphSmall.setOnClickListener { onRoutingPathToggleClick() }
        binding.routingPathGraphSmall.collapse()
        binding.fragmentRoutingRoutingInfoCompose.setContent { AppTheme { RoutingSheetContent() } }
        binding.fragmentRoutingRoutingHintTextView.setOnClickListener { onHintTextButtonClick() }
        binding.fragmentRoutingRoutingRecordRoutingHint.setOnClickListener { viewModel.addChangeSportsType() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Clears the activity reference held by the 3D tour state holder, together with the
        // binding, when the view goes away.
        threeDTourButtonStateHolder.setActivity(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-shot events are collected with launchIn on the view lifecycle scope, so this
        // collector keeps running while the view exists, even after the fragment is stopped.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is RoutingEvent.AvalancheOverlay -> routingNavigationDelegate.showProFeaturePurchase(UsageTrackingEventPurchase.Feature.AVALANCHE_OVERLAY)
                    is RoutingEvent.CenterOn -> centerOn(event.geoPoint)
                    is RoutingEvent.ErrorMessage -> ErrorReporter.showErrorMessage(this, event.message, null)
                    is RoutingEvent.ErrorText -> ErrorReporter.showError(this, event.text, null)
                    is RoutingEvent.OfflineMaps -> routingNavigationDelegate.showProFeaturePurchase(UsageTrackingEventPurchase.Feature.OFFLINE_MAPS)
                    is RoutingEvent.Message -> MessageDisplay.showMessage(this, event.text)
                    is RoutingEvent.Navigate -> routingNavigationDelegate.navigate(event.navigationAction)
                    is RoutingEvent.Remove -> routingNavigationDelegate.remove(event.keys, event.animate)
                    RoutingEvent.ThreeDTour -> routingNavigationDelegate.showProFeaturePurchase(UsageTrackingEventPurchase.Feature.THREE_D_TOUR)
                    is RoutingEvent.Update -> routingNavigationDelegate.update(event.waypoint, event.index, event.total)
                    RoutingEvent.Unavailable -> {
                        val error = getString(R.string.error_message_not_power_planer_no_routing_available)
                        ErrorReporter.showError(this, error, null)
                    }
                    is RoutingEvent.Routed -> routingNavigationDelegate.routed(event.overlayStyle)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Clamped so that offsets outside 0..1 drive the route-info progress only up to its ends.
        bottomSheet.slideOffsetFlow.onEach { slideOffset -> binding.routeInfos.progress = slideOffset.coerceIn(0f, 1f) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every state other than expanded counts as a close; trackDetailCloseEvent ignores closes
        // that have no recorded open.
        bottomSheet.statusFlow.onEach { state ->
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                trackDetailOpenEvent()
            } else {
                trackDetailCloseEvent()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The picker's result bundle is not read; any result simply opens the location search.
        childFragmentManager.setFragmentResultListener("RoutingTypePickerDialogResult", viewLifecycleOwner) { _, _ -> showLocationSearch() }

        viewModel.loading
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { isVisible ->
                _binding?.fragmentRoutingRoutingBottomSheet?.isVisible = isVisible
            }

        viewModel.routeWaypoints
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { waypoints ->
                _binding?.fragmentRoutingRoutingRecordRoutingHint?.isVisible = waypoints.isEmpty()
            }

        viewModel.triggerRecenter
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                _binding?.fragmentRoutingRoutingCenter?.visibility = View.VISIBLE
            }

        viewModel.trackType
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                _binding?.fragmentRoutingRoutingTrackTypeView?.setTrackTypeId(it)
            }

        viewModel.sportTypeId
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                binding.fragmentRoutingRoutingInfoDuration.setSportsTypeId(it)
                binding.fragmentRoutingRoutingInfoDurationWithoutRest.setSportsTypeId(it)
            }

        viewModel.sportTypeActivityTypeIds
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
                binding.fragmentRoutingRoutingInfoDuration.setSportsTypeActivityTypeIds(it)
                binding.fragmentRoutingRoutingInfoDurationWithoutRest.setSportsTypeActivityTypeIds(it)
            }

        viewModel.recordedTrackCount
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { count ->
                val hasRecordedTrack = count > 0

                binding.fragmentRoutingRoutingToggleRoute.isVisible = hasRecordedTrack
                binding.fragmentRoutingRoutingToggleRouteDescription.isVisible = hasRecordedTrack
                binding.fragmentRoutingRoutingPathTakeRecorded.isVisible = hasRecordedTrack
                binding.fragmentRoutingRoutingPathTakeRecordedDescription.isVisible = hasRecordedTrack
            }

        viewModel.isReversingEnabled
            .launchCollectIn(viewLifecycleOwner, Lifecycle.State.STARTED) { reverseEnabled ->
                if (reverseEnabled) {
                    binding.fragmentRoutingRoutingHintTextView.text = getString(R.string.action_reverse_route)
                } else {
                    binding.fragmentRoutingRoutingHintTextView.text = getString(R.string.path_options)
                }
            }

        // A new waypoint copies the inHotspot flag of the current last waypoint, and the first
        // waypoint of an empty route gets true.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { location, _ ->
            val inHotspot = viewModel.waypoints.value.lastOrNull()?.inHotspot ?: true
            viewModel.addWaypoint(
                RoutingWaypoint(
                    location = location,
                    inHotspot = inHotspot,
                ),
            )
            true
        }

        childFragmentManager.setFragmentResultListener("LocationSearchFragmentResult", viewLifecycleOwner) { _, bundle ->
            viewModel.onLocationSearchResult(bundle)
        }

        // Mapping to a Boolean and dropping repeats means the background changes only when the
        // sheet crosses into or out of full screen, not on every offset emission.
        bottomSheet.fullScreenFlow.map { it >= 1f }.distinctUntilChanged().onEach { showToolbar ->
            val backgroundColor = resolveColor(ThemeColor.Attribute(com.brinefen.core.ui.R.attr.colorBackground), requireContext())
            if (showToolbar) {
                view.setBackgroundColor(backgroundColor)
            } else {
                view.background = null
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.showMap
            .onEach { show ->
                bottomSheet { it.show(BottomSheet.VisibleState.Visible(show)) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Add button shown: the loading progress is visible and the hint and route infos are
        // invisible. Add button hidden: the progress is gone, and the center-button flag picks the
        // route infos (true) or the hint (false). INVISIBLE keeps each view's layout space, GONE
        // releases it.
        viewModel.showAddButton
            .combine(viewModel.showCenterButton) { showAddButton, showCenterButton ->
                binding.routingHint.visibility =
                    if (!showAddButton && !showCenterButton) View.VISIBLE else View.INVISIBLE
                binding.routeInfos.visibility =
                    if (!showAddButton && showCenterButton) View.VISIBLE else View.INVISIBLE
                binding.routingLoadingProgress.visibility =
                    if (!showAddButton) View.GONE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Expands the sheet only while the model reports the center button as shown; otherwise the
     * click does nothing.
     */
    fun onHintTextButtonClick() {
        if (!viewModel.showCenterButton.value) {
            return
        }
        bottomSheet { it.expand() }
    }

    private fun trackDetailOpenEvent() {
        val viewModel = viewModel
        // This timestamp is what trackDetailCloseEvent later measures against.
        viewModel.detailOpen = Instant.now()

        val waypoints = viewModel.waypoints.value
        val trackType = viewModel.trackType.value.dbValue()
        // LinkedHashMap keeps insertion order, so the event parameters always come out as
        // number_of_waypoints, then track_type.
        val parameters = LinkedHashMap<String, Any>()
        parameters["number_of_waypoints"] = waypoints.size
        parameters["track_type"] = trackType
        val eventParameters = ArrayList<TrackingParameter>(parameters.size)
        for ((key, value) in parameters.toMap()) {
            eventParameters.add(TrackingParameter(key, value))
        }
        viewModel.trackingV2.track(TrackingEvent(4, "planning_show_details", eventParameters))

        // Two separate launches, so the data and profile updates run independently in the model's
        // scope with no ordering between them.
        viewModel.viewModelScope.launch { viewModel.updateData() }
        viewModel.viewModelScope.launch { viewModel.updateProfile() }
    }

    private fun trackDetailCloseEvent() {
        val viewModel = viewModel
        val detailOpen = viewModel.detailOpen
        // Whole epoch seconds are subtracted, so the fractions are dropped first: opened at 100.9
        // s and closed at 103.1 s gives 103 - 100 = 3 seconds.
        val timeVisible = detailOpen?.let { (Instant.now().epochSecond - it.epochSecond).seconds }
        // No open timestamp means no close event and no onDetailClose call, so repeated
        // non-expanded states after a single close send nothing further.
        if (timeVisible != null) {
            val parameters = LinkedHashMap<String, Any>()
            parameters["time"] = timeVisible.inWholeSeconds
            val eventParameters = ArrayList<TrackingParameter>(parameters.size)
            for ((key, value) in parameters.toMap()) {
                eventParameters.add(TrackingParameter(key, value))
            }
            viewModel.trackingV2.track(TrackingEvent(4, "planning_detail_close", eventParameters))

            viewModel.viewModelScope.launch { viewModel.onDetailClose() }
        }

        // Reset on every call so each open is paired with at most one close.
        viewModel.detailOpen = null
    }

    /**
     * Animates straight to a distant target; otherwise shifts the map just enough
     * to bring an off-screen target inside the inner area of the visible bounds.
     */
    private suspend fun centerOn(geoLocation: GeoLocation) {
        // Bounds are read once, so the whole calculation uses a single snapshot of the visible
        // area.
        val map = getMapControllerSuspend()
        val mapBounds = map.mapBounds.value

        val isOffScreen = !mapBounds.contains(geoLocation)
        // A distant target is checked first in the when below, so it is jumped to directly even if
        // it is already inside the bounds.
        val isDistant = geoLocation.distanceTo(mapBounds.center) > 20000.0

        // Despite its name this is the latitude span of the bounds, used alongside the longitude
        // span in width.
        val distance = mapBounds.latNorth - mapBounds.latSouth
        val width = mapBounds.longEast - mapBounds.longWest
        val center = GeoPosition(
            latitude = (mapBounds.latSouth + mapBounds.latNorth) / 2,
            longitude = (mapBounds.longWest + mapBounds.longEast) / 2,
        )

        // The inner rectangle leaves a margin of 20 percent of the span on each side; with
        // latSouth 0 and latNorth 10 it runs from latitude 2 to 8.
        val latitudeMinRect = mapBounds.latSouth + (distance * 0.2)
        val latitudeMaxRect = mapBounds.latNorth - (distance * 0.2)
        val longitudeMinRect = mapBounds.longWest + (width * 0.2)
        val longitudeMaxRect = mapBounds.longEast - (width * 0.2)

        // Each offset is how far the target lies past the nearer inner edge, or zero inside it.
        // With the bounds above, a target at latitude 11 gives 11 - 8 = 3, so the center moves
        // from 5 to 8, the new inner band runs from 5 to 11, and the target lands on its edge.
        val latitudeOffset = when {
            geoLocation.latitude < latitudeMinRect -> geoLocation.latitude - latitudeMinRect
            geoLocation.latitude > latitudeMaxRect -> geoLocation.latitude - latitudeMaxRect
            else -> 0.0
        }
        val longitudeOffset = when {
            geoLocation.longitude < longitudeMinRect -> geoLocation.longitude - longitudeMinRect
            geoLocation.longitude > longitudeMaxRect -> geoLocation.longitude - longitudeMaxRect
            else -> 0.0
        }

        val newCenterPosition = GeoPosition(
            latitude = center.latitude + latitudeOffset,
            longitude = center.longitude + longitudeOffset,
        )

        // A target that is on screen and not distant leaves the map alone, even if it sits in the
        // outer margin, so the offsets only take effect for off-screen targets.
        when {
            isDistant -> map.animateTo(geoLocation)
            isOffScreen -> map.animateTo(newCenterPosition)
            else -> return
        }
    }

}
