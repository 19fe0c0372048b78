/*
 * Shows a tour's details in a sheet layout made of a drag handle, four compose views and a
 * sticky-header list, and turns user actions into navigation, 3D maps, waypoint and elevation
 * graph steps. onCreate collects the view model's events and offline-map events for the fragment's
 * whole lifecycle. onViewCreated builds the binding, sets compose content and starts
 * view-lifecycle collectors for header, detail, list, action and event state. The action methods
 * read the current tour from tourFlow.value, then track a usage event, send an event on the view
 * model's channel or call the navigation delegate. onResume installs the 3D button callback when a
 * positive tour id exists, and onDestroy clears it.
 */
package com.brinefen.tour.tour.ui.detail

import unnamed.TourDetailFragmentComponent
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.tour.elevationGraph.ui.ElevationGraphSource
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BillingNavigationDelegate
import unnamed.BindingStateCollector
import unnamed.BottomSheetHandler
import unnamed.ElevationGraphHandler
import unnamed.FlowOperators
import unnamed.HiltFragment
import unnamed.LifecycleUtils
import unnamed.MapDelegate
import unnamed.MapFeatureHandler
import unnamed.NavigationDelegate
import unnamed.OnEachFlow
import unnamed.Open3d
import unnamed.OpenWaypoints
import unnamed.SheetLayoutBinding
import unnamed.Teaser
import unnamed.ThreeDTourButtonStateHolder
import unnamed.ToastUtils
import unnamed.TourDetailAdapter
import unnamed.TourDetailCollector
import unnamed.TourDetailComposeContent
import unnamed.TourDetailEventHandler
import unnamed.TourDetailOfflineEmitter
import unnamed.TourDetailFragmentCallback
import unnamed.TourDetailRefreshCallback
import unnamed.TourDetailSheetConfig
import unnamed.TourDetailStateCollector
import unnamed.TourErrorSink
import unnamed.TourDetailScrollListener
import unnamed.DisplaySettings
import unnamed.TourNavigation
import unnamed.TourNavigationTarget
import unnamed.TourRepository
import unnamed.TrackingEvent
import unnamed.TrackingParameters
import unnamed.TypedHolder
import unnamed.UsageTracker
import unnamed.ThrowUtils
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class TourDetailFragment : HiltFragment(17), TourNavigation, TourErrorSink {

    /**
     * Casts the generated component to this fragment's component type and injects this instance; a
     * component of another type makes the cast throw.
     */
    override fun injectMembers() {
        (generatedComponent() as TourDetailFragmentComponent).injectTourDetailFragment(this)
    }

    lateinit var typedHolder: TypedHolder<*>
    lateinit var tourRepository: TourRepository
    lateinit var usageTracker: UsageTracker
    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder
    lateinit var navigationDelegate: NavigationDelegate
    lateinit var billingNavigationDelegate: BillingNavigationDelegate
    lateinit var mapFeatureHandler: MapFeatureHandler
    lateinit var bottomSheetHandler: BottomSheetHandler
    lateinit var mapDelegate: MapDelegate
    lateinit var elevationGraphHandler: ElevationGraphHandler
    /**
     * When true at view creation, the sheet is opened with a new config, and the flag is reset
     * first so this happens once per request.
     */
    var bottomSheetPendingOpen: Boolean = false

    /**
     * Built once per fragment and returned unchanged by bottomSheetConfig on every read.
     */
    val sheetConfig = TourDetailSheetConfig(this, 2)

    /**
     * Creation extras come from a TourDetailFragmentCallback bound to this fragment rather than
     * from the defaults.
     */
    val viewModel: TourDetailViewModel by viewModels(extrasProducer = TourDetailFragmentCallback(this, 1))

    /** The view model under the name the detail's emitters read it by. */
    val viewModel17: TourDetailViewModel get() = viewModel

    /**
     * Anything thrown inside runCatching lands in onFailure: no selected tour, onFollowClicked or
     * navigate. Navigation opens only when all three steps succeed; otherwise the error is logged
     * and shown as a toast.
     */
    fun navigateToTour() {
        Timber.d("Navigate tour")
        val vm = viewModel
        runCatching {
            // error() throws IllegalStateException, which runCatching turns into the failure
            // branch below.
            val tour = vm.tourFlow.value ?: error("No tour selected")

            // The follow is recorded before navigation starts, so a throw from navigate still
            // leaves it recorded.
            vm.onFollowClicked(tour)
            vm.navigator.navigate(TourNavigationTarget(tour.id, tour.title, tour.points))
        }.fold(
            onSuccess = { navigationDelegate.openNavigation() },
            onFailure = {
                Timber.w(it, "Unable to start tour navigation")
                ToastUtils.showError(this, it, null)
            },
        )
    }

    /**
     * Without a tour id nothing is sent. Example: logged out with a count of 0 sends Teaser(s);
     * logged out with a count of 1, or logged in with any count, sends Open3d.
     */
    fun handle3dMapsTeaser(s: String) {
        val vm = viewModel
        val events = vm.eventChannel
        val tourId = vm.getTourId() ?: return
        val count = vm.featureCounter.getCount("free3dMapsAccessedCounter", "teaser_3d_maps_count")
        if (vm.isLoggedIn() || count > 0) {
            events.send(Open3d(tourId))
        } else {
            events.send(Teaser(s))
        }
    }

    /**
     * Returns without tracking or opening anything when the tour, its import reference or its
     * waypoints are null. Example: 5 waypoints with 2 in the short list track short-list-count 2
     * and long-list-count 5.
     */
    fun trackWaypointsShown() {
        val vm = viewModel
        val tourFlow = vm.tourFlow
        val importReference = tourFlow.value?.importReference ?: return
        val waypoints = tourFlow.value?.waypoints ?: return
        val tracker = vm.usageEditor
        val shortListCount = waypoints.count { it.isInShortList }
        val longListCount = waypoints.size
        val properties = HashMap<String, Any>()
        properties["import_reference"] = importReference
        properties["reference"] = "tour"
        properties["short-list-count"] = shortListCount
        properties["long-list-count"] = longListCount
        // Properties are copied entry by entry into the list TrackingEvent takes; being a HashMap,
        // the entries come out in no fixed order.
        val trackingParams = ArrayList<Any?>(properties.size)
        for (entry in properties.entries) {
            TrackingParameters.addEntry(entry, entry.key, trackingParams)
        }
        tracker.track(TrackingEvent("tour_geo_object_waypoints_show", trackingParams))
        val events = vm.eventChannel
        // OpenWaypoints is sent only after tracking and only when a tour id exists.
        val tourId = vm.getTourId()
        if (tourId != null) {
            events.send(OpenWaypoints(tourId))
        }
    }

    /**
     * Tracking is skipped without a tour, and import_reference is added only when present; the
     * LinkedHashMap keeps the order tour_id, tour_type, import_reference.
     */
    fun trackElevationProfileShown() {
        val vm = viewModel
        val tour = vm.tourFlow.value
        if (tour != null) {
            val tracker = vm.usageEditor
            val tourId = tour.id
            val tourType = vm.getTourTypeName(tour.type)
            val importReference = tour.importReference
            val properties = LinkedHashMap<String, Any>()
            properties["tour_id"] = tourId
            properties["tour_type"] = tourType
            if (importReference != null) {
                properties["import_reference"] = importReference
            }
            val readOnlyProperties = properties.toMap()
            val trackingParams = ArrayList<Any?>(readOnlyProperties.size)
            for (entry in readOnlyProperties.entries) {
                TrackingParameters.addEntry(entry, entry.key, trackingParams)
            }
            tracker.track(TrackingEvent("tour_elevation_profile_show", trackingParams))
        }
        // tourFlow is read again here, so the graph opens only if a tour is present; the source
        // carries just that tour's id.
        val graphSource = viewModel.tourFlow.value?.let { ElevationGraphSource.Tour(it.id) }
        if (graphSource != null) {
            navigationDelegate.openElevationGraph(graphSource)
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showMessage(this, message)
    }

    /**
     * Returns the same sheetConfig instance on every read rather than building a new one.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit get() = sheetConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in the fragment's lifecycle scope, not the view's, so events keep being
        // handled across view recreation until the fragment is destroyed; onViewCreated collects
        // eventsFlow a second time as well.
        val events = viewModel.eventsFlow
        val eventHandler = TourDetailEventHandler(this, null, 16)
        OnEachFlow(events, eventHandler, 3).launchIn(lifecycle.coroutineScope)
        // The offline map offer's outcomes: the purchase, a message or an error.
        lifecycle.coroutineScope.launch { viewModel.offlineState.value.events.collect(TourDetailOfflineEmitter(this, this@TourDetailFragment)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback drops the holder's reference to the callback bound to this
        // fragment.
        threeDTourButtonStateHolder.callback = null
    }

    /**
     * Only a non-null id above zero installs the callback; a zero, negative or missing id clears
     * it, so each resume re-checks the current tour.
     */
    override fun onResume() {
        super.onResume()
        val tourId = viewModel.getTourId()
        if (tourId != null && tourId > 0L) {
            threeDTourButtonStateHolder.callback = TourDetailFragmentCallback(this, 2)
            return
        }
        threeDTourButtonStateHolder.callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve every required child view; the last id tried is reported if one is missing
        var missingId = 2131361985
        // missingId is assigned before each lookup, so the failure message names the first view
        // that was not found.
        run lookup@{
            val dragHandle = ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, missingId)
                ?: return@lookup
            missingId = R.id.compose_view
            val infoComposeView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@lookup
            missingId = 2131362883
            val contentComposeView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@lookup
            missingId = 2131362960
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@lookup
            missingId = 2131362976
            val headerComposeView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@lookup
            missingId = 2131363278
            val toolbarComposeView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: return@lookup

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            val root = view as ConstraintLayout
            val binding = SheetLayoutBinding(
                root, dragHandle, infoComposeView, contentComposeView, recyclerView, headerComposeView,
                toolbarComposeView,
            )
            val tracker = usageTracker
            val items = viewModel.itemsFlow
            val tourDetailAdapter = TourDetailAdapter(tracker, this, items)
            tourDetailAdapter.setMode(2)
            val headerState = viewModel.headerState
            val startedState = Lifecycle.State.STARTED
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, TourDetailCollector(headerState, null, this, 0),
            )
            val detailState = FlowOperators.distinctUntilChanged(viewModel.detailState)
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, TourDetailStateCollector(detailState, null, this, 0),
            )
            // Three compose views get content here, each from TourDetailComposeContent with a
            // different number; the info compose view receives none in this method.
            headerComposeView.setContent(
                composableLambdaInstance(1489971216, true, TourDetailComposeContent(this, 0)) as @Composable () -> Unit,
            )
            contentComposeView.setContent(
                composableLambdaInstance(1356489529, true, TourDetailComposeContent(this, 2)) as @Composable () -> Unit,
            )
            toolbarComposeView.setContent(
                composableLambdaInstance(1830008472, true, TourDetailComposeContent(this, 3)) as @Composable () -> Unit,
            )

            val context = view.context
            // The sticky-header layout manager is set before the adapter is attached.
            recyclerView.layoutManager = StickyHeadersLinearLayoutManager<Any>(context)
            recyclerView.adapter = tourDetailAdapter
            val itemAnimator = recyclerView.itemAnimator
            // Change animations are turned off only when the animator is a SimpleItemAnimator, so
            // changed items are rebound without the cross-fade; any other animator is left as it
            // is.
            val simpleItemAnimator = itemAnimator as? SimpleItemAnimator
            if (simpleItemAnimator != null) {
                simpleItemAnimator.supportsChangeAnimations = false
            }

            if (bottomSheetPendingOpen) {
                bottomSheetPendingOpen = false
                bottomSheet(TourDetailSheetConfig(this, 5))
            }

            // These inherited hooks receive callbacks bound to this fragment; the map click
            // listener is given the view lifecycle's scope.
            onBottomSheetCollapsed(TourDetailFragmentCallback(this, 0))
            addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, TourDetailRefreshCallback(this))
            animateDragHandle(dragHandle)
            // The scroll listener is bound to the same adapter instance the list uses.
            recyclerView.addOnScrollListener(TourDetailScrollListener(tourDetailAdapter))

            val listItems = viewModel.listItems
            // listItems and eventsFlow both go through BindingStateCollector with the binding; the
            // first also gets the adapter, the second this fragment.
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, BindingStateCollector(3, null, listItems, binding, tourDetailAdapter),
            )
            val actionState = viewModel.actionState
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, TourDetailCollector(actionState, null, this, 1),
            )
            val events = viewModel.eventsFlow
            LifecycleUtils.launchAndRepeatWithViewLifecycle(
                this, startedState, BindingStateCollector(4, null, events, binding, this),
            )
            return
        }
        // Reached only after an early return from the lookup; getResourceName turns the id into a
        // readable name for the message.
        ThrowUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onError(e: Throwable) {
        // Fragment.view is null when no view exists, so errors may arrive without an anchor view.
        ToastUtils.showError(this, e, view)
    }

}
