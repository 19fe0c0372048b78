/*
 * Base screen for route planning that inflates the routing layout, wires the map buttons and
 * drawing toggle to listeners, and hosts Compose content in the header, footer and routing-mode
 * views. Once the view exists, it subscribes to the view model's event and state streams and to
 * the bottom sheet's offset, state and height, all scoped to the view lifecycle. Subclasses supply
 * the view model, and injection must fill the lateinit collaborators before they are read. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.brinefen.tour.routing.ui

import androidx.lifecycle.coroutineScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.brinefen.tour.R
import unnamed.BottomSheetStateCollector
import unnamed.BoundsMath
import unnamed.CombinedFlow
import unnamed.CombinedStateAction
import unnamed.Coordinate
import unnamed.DisposeStrategy
import unnamed.FlowConversions
import unnamed.FlowDistinct
import unnamed.FlowLaunchers
import unnamed.FragmentCheckedChangeListener
import unnamed.FragmentMarker
import unnamed.FragmentRoutingBinding
import unnamed.GeoMath
import unnamed.LifecycleCollectBlock
import unnamed.LifecycleLaunch
import androidx.lifecycle.Lifecycle
import unnamed.LocationSearchResultListener
import unnamed.HiltFragment
import unnamed.RoutingFragmentComponent
import unnamed.MapViewModel
import unnamed.SheetHeightMappingFlow
import unnamed.OnEachFlow
import unnamed.RouteStateAction
import unnamed.RoutingClickListener
import unnamed.RoutingComposeContent
import unnamed.RoutingFlowAction
import unnamed.RoutingFlowCollectBlock
import unnamed.RoutingMapClickListener
import unnamed.RoutingNavigationDelegate
import unnamed.RoutingViewModel
import unnamed.ScreenUnits
import unnamed.SheetConfigFunction
import unnamed.SheetFlowAction
import unnamed.SimpleCoordinate
import unnamed.ThreeDTourButtonStateHolder
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.sheetHeight
import unnamed.slideOffset
import unnamed.visibleBounds

/**
 * Abstract because viewModel has no implementation here, so each concrete routing screen provides
 * its own RoutingViewModel.
 */
@FragmentMarker
abstract class RoutingFragment : HiltFragment(13) {

    /**
     * Casts the generated component to RoutingFragmentComponent, so a mismatched component fails
     * with ClassCastException; this must run before the lateinit fields below are read, since
     * reading an unset lateinit throws.
     */
    override fun injectMembers() {
        (generatedComponent() as RoutingFragmentComponent).injectRoutingFragment(this)
    }

    abstract val viewModel: RoutingViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! reads throw if reached
     * outside that window.
     */
    var binding: FragmentRoutingBinding? = null

    lateinit var mapViewModel: MapViewModel

    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder

    lateinit var routingNavigationDelegate: RoutingNavigationDelegate

    override val bottomSheetConfig = SheetConfigFunction(18)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentRoutingBinding.bind(inflater.inflate(R.layout.fragment_routing, container, false))
        this.binding = newBinding

        newBinding.zoomToRouteButton.setOnClickListener(RoutingClickListener(this, 0))
        newBinding.currentLocationButton.setOnClickListener(RoutingClickListener(this, 1))
        newBinding.drawingToggle.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 1))
        newBinding.clearDrawingButton.setOnClickListener(RoutingClickListener(this, 2))
        newBinding.undoDrawingButton.setOnClickListener(RoutingClickListener(this, 3))
        newBinding.cancelDrawingButton.setOnClickListener(RoutingClickListener(this, 4))
        newBinding.enterTour3DButton.setOnClickListener(RoutingClickListener(this, 5))
        newBinding.leaveTour3DButton.setOnClickListener(RoutingClickListener(this, 6))

        newBinding.enterTour3DButton.setViewCompositionStrategy(DisposeStrategy.INSTANCE)
        newBinding.leaveTour3DButton.setViewCompositionStrategy(DisposeStrategy.INSTANCE)

        // Header and footer content is set here, while routingModesComposeView only gets its
        // content later in onViewCreated.
        binding!!.headerComposeView.setContent(
            composableLambdaInstance(244484670, true, RoutingComposeContent(this, 7)) as (@Composable () -> Unit)
        )
        binding!!.footerComposeView.setContent(
            composableLambdaInstance(-4403915, true, RoutingComposeContent(this, 0)) as (@Composable () -> Unit)
        )

        return binding!!.root
    }

    /**
     * Final so subclasses cannot skip clearing the binding and detaching the 3D button holder.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        // Drops the reference to the destroyed views, since the fragment can outlive its view.
        binding = null

        // Detaches the 3D tour button state holder from the destroyed views; a new view has to
        // bind it again.
        threeDTourButtonStateHolder.bind(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors launched into the view lifecycle's coroutine scope run until the view is
        // destroyed, unlike the repeatOnState collectors below, which stop below STARTED.
        FlowLaunchers.launchIn(
            OnEachFlow(viewModel.uiEvents, RoutingFlowAction(this, null, 9), 3),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )

        FlowLaunchers.launchIn(
            OnEachFlow(bottomSheet.slideOffset, SheetFlowAction(this, null, 1), 3),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )

        FlowLaunchers.launchIn(
            OnEachFlow(bottomSheet.sheetState, BottomSheetStateCollector(this, null, 5), 3),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )

        // These collect only while the view is at least STARTED and restart on each return to
        // STARTED.
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.drawnLines, null, this, 0))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.clearedLines, null, this, 1))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.removedOverlays, null, this, 2))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.hiddenTracks, null, this, 3))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.mapUpdates, null, this, 4))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.locationsToShow, null, this, 5))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.routingModes, null, this, 6))

        binding!!.routingModesComposeView.setContent(
            composableLambdaInstance(-306346993, true, RoutingComposeContent(this, 1)) as (@Composable () -> Unit)
        )

        // selectedPoint is turned into a flow first so it can be collected with the same
        // STARTED-bound restart as the other view model streams.
        LifecycleLaunch.repeatOnState(
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
            LifecycleCollectBlock(FlowConversions.toFlow(viewModel.selectedPoint), null, this, 13),
        )

        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.hasTour3D, null, this, 7))
        LifecycleLaunch.repeatOnState(viewLifecycleOwner, Lifecycle.State.STARTED, RoutingFlowCollectBlock(viewModel.routeState, null, this, 8))

        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, RoutingMapClickListener(this))

        // A result posted under this key by a child fragment reaches the listener only while the
        // view lifecycle is at least STARTED, and the listener is removed when that lifecycle is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "LocationSearchFragmentResult",
            viewLifecycleOwner,
            LocationSearchResultListener(this, 0),
        )

        // distinct drops repeated values of the mapped sheet height, so the action runs only when
        // that value changes; unlike the other actions, it also receives the root view.
        FlowLaunchers.launchIn(
            OnEachFlow(
                FlowDistinct.distinct(SheetHeightMappingFlow(bottomSheet.sheetHeight, 19)),
                RoutingFlowAction(this, view, null, 8),
                3,
            ),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )

        FlowLaunchers.launchIn(
            OnEachFlow(viewModel.routeCalculating, RouteStateAction(this, null, 11), 3),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )

        // The action runs with the latest routeExists and tourProfileEnabled values whenever
        // either one emits.
        FlowLaunchers.launchIn(
            CombinedFlow(viewModel.routeExists, viewModel.tourProfileEnabled, CombinedStateAction(this, null, 1), 3),
            viewLifecycleOwner.lifecycle.coroutineScope,
        )
    }

    /**
     * Does nothing while the tour profile is disabled; otherwise it opens the bottom sheet with
     * its own config, separate from bottomSheetConfig.
     */
    fun showBottomSheetIfEnabled() {
        if (!viewModel.tourProfileEnabled.isEnabled.invoke()) {
            return
        }
        bottomSheet(SheetConfigFunction(19))
    }

    // Jumps straight to a far-away location; otherwise, if the location is outside the visible bounds,
    // shifts the camera just enough to bring it into the inner 60% of the visible area.
    suspend fun ensureLocationVisible(location: Coordinate) {
        val mapController = getMapControllerSuspend()
        // Takes a single snapshot of the visible bounds, and every calculation below uses it.
        val bounds = mapController.visibleBounds().value
        val isInside = BoundsMath.contains(bounds, location)
        // The 20000.0 threshold is compared with the GeoMath distance from the location to the
        // centre of the snapshot bounds.
        val isFarAway = GeoMath.distanceBetween(location, BoundsMath.center(bounds)) > 20000.0

        val latitudeSpan = bounds.getLatNorth() - bounds.getLatSouth()
        val longitudeSpan = bounds.getLongEast() - bounds.getLongWest()
        val centerLatitude = (bounds.getLatSouth() + bounds.getLatNorth()) / 2.0
        val centerLongitude = (bounds.getLongWest() + bounds.getLongEast()) / 2.0

        // Example: bounds south 0, north 10, west 0, east 10 give margins of 2, so the inner box
        // is 2 to 8 on both axes. For location (12, 5), the latitude is above 8, giving a shift of
        // 4, and the longitude needs no shift, so the target centre becomes (9, 5) and the
        // location lands exactly on the new inner box's northern edge.
        val latitudeMargin = latitudeSpan * 0.2
        val minLatitude = bounds.getLatSouth() + latitudeMargin
        val maxLatitude = bounds.getLatNorth() - latitudeMargin
        val longitudeMargin = longitudeSpan * 0.2
        val minLongitude = bounds.getLongWest() + longitudeMargin
        val maxLongitude = bounds.getLongEast() - longitudeMargin

        val latitudeShift = if (location.latitude < minLatitude) {
            location.latitude - minLatitude
        } else if (location.latitude > maxLatitude) {
            location.latitude - maxLatitude
        } else {
            0.0
        }
        var longitudeShift = 0.0
        if (location.longitude < minLongitude) {
            longitudeShift = location.longitude - minLongitude
        } else if (location.longitude > maxLongitude) {
            longitudeShift = location.longitude - maxLongitude
        }
        val target = SimpleCoordinate(centerLatitude + latitudeShift, centerLongitude + longitudeShift)

        // The far-away test is checked before visibility, so a far location moves the camera even
        // when it is already on screen.
        if (isFarAway) {
            mapController.moveCamera(location)
        } else {
            if (isInside) {
                return
            }
            mapController.moveCamera(target)
        }
    }

    companion object {
        /**
         * 182 dp is converted to pixels once, when the companion object is initialized.
         */
        @JvmField
        val PEEK_HEIGHT = ScreenUnits.dpToPx(182.0f)
    }
}
