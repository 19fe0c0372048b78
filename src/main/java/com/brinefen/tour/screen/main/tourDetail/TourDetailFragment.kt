/*
 * Shows one tour's details as a list in a bottom sheet, draws the tour's track on the map, and
 * turns the view model's actions into navigation, Compose dialogs and external intents. List items
 * come from viewModel.uiState into the TourDetailContent adapter, and the track comes from
 * viewModel.track. Actions are collected twice: the collector started in onCreate handles the two
 * 3D tour actions for the fragment's whole life, and the view-scoped collector in onViewCreated
 * handles all others and ignores those two. The 3D tour button holder gets a callback in onResume
 * only for a positive tour id and is cleared in onDestroy. The public methods read
 * viewModel.tour.value, and most of them return early or report an error when no tour is loaded.
 */
package com.brinefen.tour.screen.main.tourDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BottomSheetSettings
import com.brinefen.tour.R
import com.brinefen.tour.core.ui.elevationGraph.ElevationGraph
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventAuthentication
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import com.brinefen.tour.feature.routing.model.TourParcelable
import com.brinefen.tour.feature.waypoints.WaypointsSourceIdentifierParcelable
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.tour.navigation.TrackIdentifier
import com.brinefen.tour.navigation.TrackingReferenceInput
import com.brinefen.tour.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.screen.threeDMap.ThreeDMapFragment
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTourDetailBinding
import dimensions.DimensionUtils
import directions.AuthDirections
import directions.GeoObjectDirections
import directions.ThreeDMapDirections
import directions.TrackingDirections
import directions.WaypointsDirections
import directions.WebcamDirections
import elevation.from
import extensions.ErrorMessageHandler
import extensions.launchAndCollectLatestIn
import extensions.openLink
import extensions.renderTrack
import extensions.showError
import extensions.showMessage
import extensions.toParcelable
import extensions.updateTrack
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.navigateSafe
import repository.TourRepository
import result.OperationResult
import result.SyncResult
import sharing.SharingProvider
import theme.AppTheme
import threed.ThreeDTourButtonStateHolder
import timber.log.Timber
import tracking.UsageTracker
import ui.BaseFragment
import ui.ElevationGraphDirections
import ui.LocationDirections
import ui.RoutingDirections
import ui.purchaseDirections

/**
 * Also acts as the ErrorMessageHandler for the content it hosts, so errors and messages from it
 * are shown through this fragment's showError and showMessage.
 */
@AndroidEntryPoint
class TourDetailFragment :
    BaseFragment(R.layout.fragment_tour_detail),
    ErrorMessageHandler {

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var trackingHelper: TourRepository

    @Inject
    lateinit var sharingProvider: SharingProvider

    /**
     * Holds the click callback for the 3D tour button; this fragment sets it in onResume and
     * clears it in onDestroy.
     */
    @Inject
    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder

    val viewModel: TourDetailViewModel by viewModels()

    /**
     * One-shot flag read in onViewCreated and reset there, so the bottom sheet opens only for the
     * first view, not again when the view is recreated.
     */
    var showBottomSheetOnStart: Boolean = false

    /**
     * An empty block, so no bottom sheet options are changed here.
     */
    override val bottomSheetConfig: BottomSheetSettings.BottomSheetOptions.() -> Unit = {}

    override fun onError(exception: Throwable) {
        // Passes the current view, which is null when the fragment has no view at that moment.
        showError(exception, view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collect TourDetailViewModel actions (e.g., 3D Tour button navigation)
        viewModel.actions.onEach { action ->
            when (action) {
                is TourDetailViewModel.Action.ThreeDTour -> {
                    // This collector runs in the fragment's lifecycleScope, not the view's, so 3D
                    // navigation is still handled while the view is being recreated.
                    findNavController().navigateSafe(
                        ThreeDMapDirections(
                            ThreeDMapFragment.ThreeDMapIdentifier.Tour(action.id),
                        ),
                        null,
                    )
                }
                is TourDetailViewModel.Action.PurchaseThreeD -> {
                    // The referrer details come from emitReferrerEvent, which built this action
                    // from the 3D button's callback.
                    findNavController().navigateSafe(
                        purchaseDirections(
                            UsageTrackingEventPurchase.PurchaseTrackingOptions(
                                feature = UsageTrackingEventPurchase.Feature.THREE_D_TOUR,
                                referrer = UsageTrackingEventPurchase.Referrer.TOUR_DETAILS,
                                referrerDetails = action.referrerDetails,
                            ),
                        ),
                        null,
                    )
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this fragment's callback so the shared holder no longer calls into a destroyed
        // fragment.
        threeDTourButtonStateHolder.set(null)
    }

    override fun onResume() {
        super.onResume()

        val tourId = viewModel.tourId()
        // A null or non-positive id counts as no tour; for example an id of 0 goes to the else
        // branch and leaves the button without a callback.
        if (tourId != null && tourId > 0) {
            threeDTourButtonStateHolder.set { referrerDetails ->
                emitReferrerEvent(referrerDetails)
            }
        } else {
            threeDTourButtonStateHolder.set(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTourDetailBinding.bind(view)
        val dragHandle = binding.bottomSheetDragHandleView
        val floatingContentContainer = binding.composeView
        val recyclerView = binding.recyclerView

        val contentAdapter = TourDetailContent(
            usageTracker = usageTracker,
            fragment = this,
            sharingProvider = sharingProvider,
        )
        // RecyclerView holds back restoring the saved scroll position until the adapter has items,
        // so a list that loads late still returns to where the user was.
        contentAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        recyclerView.layoutManager = StickyHeadersLinearLayoutManager<RecyclerView.ViewHolder>(view.context)
        recyclerView.adapter = contentAdapter

        // Resetting the flag before opening the sheet keeps a later onViewCreated from opening it
        // a second time.
        if (showBottomSheetOnStart) {
            showBottomSheetOnStart = false
            bottomSheet { }
        }

        // Each collapse of the bottom sheet records a waypoints event and may ask for the
        // waypoints screen through trackWaypointsShown.
        onBottomSheetCollapsed {
            trackWaypointsShown()
        }

        // Any click on the map opens the elevation profile; the listener is tied to the view's
        // lifecycle scope and returns true on every click.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { _, _ ->
            showElevationProfile()
            true
        }

        animateDragHandle(dragHandle)

        // A new listener is made for each view, so the scroll total it keeps starts at zero for
        // every new list.
        recyclerView.addOnScrollListener(ScrollProgressListener(contentAdapter))

        viewModel.uiState.launchAndCollectLatestIn(this) { items ->
            if (items == null) {
                // A null state clears the floating Compose content. A new list leaves it, so a
                // dialog set by ShowDialog stays open.
                floatingContentContainer.setContent { }
            } else {
                // The differ compares the new list with the current one and updates only the rows
                // that changed.
                contentAdapter.differ.submitList(items, null)
            }
        }

        viewModel.track.launchAndCollectLatestIn(this) { track ->
            updateTrack("tourDetailTrack", track)
            // The track is first registered under the key "tourDetailTrack", then drawn.
            renderTrack(track)
        }

        viewModel.actions.launchAndCollectLatestIn(this) { action ->
            when (action) {
                // The dialog replaces whatever the floating Compose view shows; it stays until a
                // null uiState clears that view.
                TourDetailViewModel.Action.ShowDialog -> {
                    floatingContentContainer.setContent {
                        AppTheme {
                            TourDetailDialog(fragment = this@TourDetailFragment)
                        }
                    }
                }
                is TourDetailViewModel.Action.OpenLocationInMaps -> {
                    val activity = requireActivity()
                    // Going through Float keeps only about seven significant digits; for example
                    // 47.2692 and 11.4041 give "geo:47.2692,11.4041?q=47.2692,11.4041", with the
                    // same point as both location and query.
                    val latitude = action.location.latitude.toFloat().toString()
                    val longitude = action.location.longitude.toFloat().toString()
                    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                    // Hands the point to whichever installed app handles geo URIs.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                TourDetailViewModel.Action.LoginRequired -> {
                    // Show the rating dialog once the user has logged in successfully
                    parentFragmentManager.setFragmentResultListener(
                        "auth_finished",
                        viewLifecycleOwner,
                    ) { _, bundle ->
                        if (bundle.getBoolean("auth_finished_success")) {
                            // The tour id is read when the auth result arrives, not when the
                            // listener is registered; a null id then shows nothing.
                            val tourId = getTourId()
                            if (tourId != null) {
                                // Looks the Compose view up again through requireView, because the
                                // listener runs later than this block.
                                val composeView = requireView().findViewById<ComposeView>(R.id.composeView)
                                composeView.setContent {
                                    TourRatingDialog(
                                        fragment = this@TourDetailFragment,
                                        tourId = tourId,
                                        composeView = composeView,
                                    )
                                }
                            }
                        }
                    }
                    // The listener is registered before this navigation so the "auth_finished"
                    // result is caught when the auth flow returns; registering again with the same
                    // key replaces the earlier listener.
                    findNavController().navigateSafe(
                        AuthDirections(AuthNavHostArgs(UsageTrackingEventAuthentication.Source.Rating)),
                        null,
                    )
                }
                is TourDetailViewModel.Action.ShowRating -> {
                    // The dialog gets the Compose view it is drawn in, as in the post-login path
                    // above.
                    val composeView = requireView().findViewById<ComposeView>(R.id.composeView)
                    composeView.setContent {
                        TourRatingDialog(
                            fragment = this@TourDetailFragment,
                            tourId = action.tourId,
                            composeView = composeView,
                        )
                    }
                }
                is TourDetailViewModel.Action.ShowError -> {
                    // Passes no view, unlike onError, which passes the fragment's view.
                    showError(action.error, null)
                }
                is TourDetailViewModel.Action.OpenWebcam -> {
                    findNavController().navigateSafe(
                        WebcamDirections(action.webcamId, UsageTrackingEventWebcam.Source.Tour),
                        null,
                    )
                }
                is TourDetailViewModel.Action.OpenImages -> {
                    // The viewer starts at the tapped image's position in the action's list.
                    ImageViewerActivity.start(requireActivity(), action.images, action.position, null)
                }
                is TourDetailViewModel.Action.ThreeDTour,
                is TourDetailViewModel.Action.PurchaseThreeD -> Unit
                is TourDetailViewModel.Action.OpenLink -> {
                    openLink(action.link)
                }
                TourDetailViewModel.Action.PurchaseAvalancheOverlay -> {
                    findNavController().navigateSafe(
                        purchaseDirections(
                            UsageTrackingEventPurchase.PurchaseTrackingOptions(
                                feature = UsageTrackingEventPurchase.Feature.AVALANCHE_OVERLAY,
                                referrer = UsageTrackingEventPurchase.Referrer.TOUR_DETAILS,
                            ),
                        ),
                        null,
                    )
                }
                is TourDetailViewModel.Action.OpenRoutePlanner -> {
                    // The route planner receives only the tour's id and title, wrapped in a
                    // parcelable.
                    val tourParcelable = TourParcelable(action.tourId, action.title)
                    findNavController().navigateSafe(RoutingDirections(tourParcelable), null)
                }
                is TourDetailViewModel.Action.ShowWaypoints -> {
                    findNavController().navigateSafe(
                        WaypointsDirections(WaypointsSourceIdentifierParcelable.Tour(action.tourId)),
                        null,
                    )
                }
                is TourDetailViewModel.Action.ShowGeoObject -> {
                    // The geo object is opened for this tour, with the detail view recorded as its
                    // source.
                    findNavController().navigateSafe(
                        GeoObjectDirections(
                            GeoObjectIdentifier.Id(action.geoObjectId),
                            UsageTrackingEventTour.GeoObjectSource.DETAIL_VIEW,
                            TrackIdentifier.Tour(action.tourId),
                            false,
                        ),
                        null,
                    )
                }
                is TourDetailViewModel.Action.ShowLocation -> {
                    findNavController().navigateSafe(
                        LocationDirections(action.location.toParcelable()),
                        null,
                    )
                }
            }
        }
    }

    /**
     * Turns the list's vertical scroll into a header progress from 0 to 1, which reaches 1 once
     * the list has scrolled 8 dp.
     */
    private class ScrollProgressListener(
        private val adapter: TourDetailContent,
    ) : RecyclerView.OnScrollListener() {
        /**
         * Running total of dy in pixels; it goes up when scrolling down and back down when
         * scrolling up.
         */
        private var scrolled = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrolled += dy

            // For example, where 8 dp is 16 px, a total of 8 px gives 0.5 and any total of 16 px
            // or more gives 1 after the clamp.
            var scrollProgress = scrolled / DimensionUtils.dp(8).toFloat()
            if (scrollProgress > 1) scrollProgress = 1f
            // The adapter's header value is set on every scroll event, even when the value has not
            // changed.
            adapter.header.value = scrollProgress
        }
    }

    /**
     * Users without pro are sent to the purchase screen for offline maps and nothing is
     * downloaded; pro users start the download.
     */
    fun downloadOfflineMap(referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) {
        if (!viewModel.billingRepository.isProUser()) {
            findNavController().navigateSafe(
                purchaseDirections(
                    UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        feature = UsageTrackingEventPurchase.Feature.OFFLINE_MAPS,
                        referrer = UsageTrackingEventPurchase.Referrer.TOUR_DETAILS,
                        referrerDetails = referrerDetails,
                    ),
                ),
                null,
            )
            return
        }

        lifecycleScope.launch {
            // With no loaded tour the download still starts, with an empty name.
            val tourName = viewModel.tour.value?.title ?: ""
            // The view model reports progress by updating this flow, which starts as Loading.
            val state = MutableStateFlow<SyncResult<Unit>>(SyncResult.Loading(null))
            viewModel.downloadOfflineMaps(state, tourName)

            // A StateFlow never completes, so this keeps collecting until lifecycleScope is
            // cancelled; each Error or Success value it receives shows an error or the downloading
            // message once.
            state.collectLatest {
                when (it) {
                    is SyncResult.Error -> {
                        Timber.c("downloadOfflineMapForTour", it.error)
                        showError(it.error, null)
                    }
                    is SyncResult.Loading -> Unit
                    is SyncResult.Success -> {
                        showMessage(getString(R.string.prompt_offline_maps_downloading), null)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the view model; the rating flow above uses it when login finishes.
     */
    fun getTourId(): Long? = viewModel.tourId()

    override fun showMessage(message: String) {
        showMessage(message, null)
    }

    /**
     * Builds the tracking input from the loaded tour and opens tracking; any failure is logged and
     * shown.
     */
    fun navigateTour() {
        Timber.b("Navigate tour")
        val result = try {
            // With no loaded tour this throws IllegalStateException, which the catch below turns
            // into a Failure shown to the user.
            val tour = checkNotNull(viewModel.tour.value) { "No tour selected" }
            viewModel.onTourNavigated(tour)

            OperationResult.Success(
                TrackingReferenceInput.Tour(
                    tour.id,
                    tour.title,
                    ElevationGraph.from(tour),
                ),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown rather than turned into a Failure, so it still reaches any
            // caller.
            if (e is CancellationException) throw e
            OperationResult.failure(e)
        }
        when (result) {
            is OperationResult.Success -> {
                // The second argument to TrackingDirections is always false here.
                findNavController().navigateSafe(
                    TrackingDirections(result.value, false),
                    null,
                )
            }
            is OperationResult.Failure -> {
                Timber.o("Unable to start tour navigation", result.error)
                showError(result.error, null)
            }
        }
    }

    /**
     * Decides what the 3D tour button does: opens the 3D map, or the purchase screen when the user
     * has neither pro nor a remaining trial use.
     */
    fun emitReferrerEvent(referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) {
        // Without a tour id no action is emitted.
        val tourId = viewModel.tourId() ?: return
        val purchaseCount = viewModel.threeDTourTrial.remainingUses()
        val isPurchaseProUpload = viewModel.billingRepository.isProUser()
        // Users without pro and without remaining 3D tour views are sent to the purchase screen
        if (!isPurchaseProUpload && purchaseCount <= 0) {
            viewModel.events.tryEmit(
                TourDetailViewModel.Action.PurchaseThreeD(
                    referrerDetails = referrerDetails,
                ),
            )
            return
        }

        // For example pro with 0 uses left, or non-pro with 2 uses left, both reach here; non-pro
        // with 0 uses left returned above. tryEmit does not suspend.
        viewModel.events.tryEmit(TourDetailViewModel.Action.ThreeDTour(id = tourId))
    }

    /**
     * Records how many waypoints the tour has, then asks for the waypoints screen.
     */
    fun trackWaypointsShown() {
        // A tour without an import reference or a waypoint list returns here, so neither the event
        // nor ShowWaypoints is sent.
        val importReference = viewModel.tour.value?.importReference ?: return
        val waypoints = viewModel.tour.value?.waypoints ?: return
        // For example, 5 waypoints with 2 marked inShortList give a short-list count of 2 and a
        // long-list count of 5.
        val shortListCount = waypoints.count { it.inShortList }
        val longListCount = waypoints.size
        val hashMap = HashMap<String, Any>().apply {
            put("import_reference", importReference)
            put("reference", "tour")
            put("short-list-count", shortListCount)
            put("long-list-count", longListCount)
        }
        // The event takes its properties as a list of key-value pairs, so the map is converted
        // before tracking.
        viewModel.usageTracker.track(
            UsageTrackingEventTour(
                "tour_geo_object_waypoints_show",
                hashMap.map { (key, value) -> key to value },
            ),
        )

        // The event is tracked even when there is no tour id; only ShowWaypoints is skipped.
        val tourId = viewModel.tourId() ?: return
        viewModel.events.tryEmit(TourDetailViewModel.Action.ShowWaypoints(tourId))
    }

    /**
     * Records a view of the elevation profile and opens it when a tour is loaded; with none,
     * nothing happens.
     */
    fun showElevationProfile() {
        viewModel.tour.value?.let { tour ->
            val tourType = viewModel.tourTypeName(tour.tourTypeId)
            val importReference = tour.importReference
            val hashMap = buildMap<String, Any> {
                put("tour_id", tour.id)
                put("tour_type", tourType)
                // The import reference is added only when present, so the event has two or three
                // properties.
                if (importReference != null) {
                    put("import_reference", importReference)
                }
            }
            viewModel.usageTracker.track(
                UsageTrackingEventTour(
                    "tour_elevation_profile_show",
                    hashMap.map { (key, value) -> key to value },
                ),
            )
        }

        val elevationGraph = viewModel.tour.value?.let { ElevationGraph.from(it) }
        if (elevationGraph != null) {
            // findNavController throws when no NavController is found, so here it becomes null and
            // the navigation is skipped.
            runCatching { findNavController() }.getOrNull()
                ?.navigateSafe(ElevationGraphDirections(elevationGraph), null)
        }
    }

    /**
     * Tracks a share event with the same properties as the elevation profile event; with no loaded
     * tour it returns without tracking.
     */
    fun shareTour() {
        val tour = viewModel.tour.value

        if (tour != null) {
            val tourType = viewModel.tourTypeName(tour.tourTypeId)
            val importReference = tour.importReference
            val hashMap = buildMap<String, Any> {
                put("tour_id", tour.id)
                put("tour_type", tourType)
                if (importReference != null) {
                    put("import_reference", importReference)
                }
            }
            viewModel.usageTracker.track(
                UsageTrackingEventTour(
                    "tour_share",
                    hashMap.map { (key, value) -> key to value },
                ),
            )
        } else {
            return
        }
    }
}
