/*
 * Shows a tour's details as a list in a bottom sheet over a map, and turns the view model's events
 * into navigation, messages and Compose content. onViewCreated sets up the adapter, the scroll
 * listener and the map click, then collects items, track and events; events go to handleEvent.
 * onCreate runs a second collector in the fragment's lifecycleScope, and only it handles ThreeDMap
 * and PurchaseRequired. onResume hands the 3D tour button state holder a callback into
 * startPurchase, and onDestroy clears it. The public methods read the current tour from
 * viewModel.tour and record usage events built with toTrackingParameters.
 */
package com.brinefen.tour.app.screen.main.tourDetail

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import bottomsheet.BottomSheet
import com.brinefen.shared.authentication.domain.analytics.AuthenticationEvents
import com.brinefen.shared.authentication.ui.login.AuthNavHostArgs
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.GeoObjectIdentifier
import com.brinefen.tour.app.navigation.TrackIdentifier
import com.brinefen.tour.app.navigation.TrackingReferenceInput
import com.brinefen.tour.app.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.app.screen.threeDMap.ThreeDMapFragment
import com.brinefen.tour.app.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.tour.core.usageTracking.UsageTrackingParameter
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPurchase
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.feature.routing.model.TourParcelable
import com.brinefen.tour.feature.waypoints.WaypointsSourceIdentifierParcelable
import com.brinefen.tour.ui.elevationGraph.ElevationGraph
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTourDetailBinding
import elevation.from
import external.ExternalNavigation
import io.SharingProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.navigateSafe
import repository.TourRepository
import resource.Resource
import theme.AppTheme
import threedtour.ThreeDTourButtonStateHolder
import timber.log.Timber
import tracking.UsageTracker
import units.dp
import util.MessageAndErrorListener
import util.MessageDisplay
import util.launchAndCollectLatestIn
import util.showShortToast
import util.showTracksOnMap
import util.toParcelable
import util.zoomToTracks

@AndroidEntryPoint
class TourDetailFragment : BaseFragment(R.layout.fragment_tour_detail), MessageAndErrorListener {

    /**
     * The adapter and TourDetailContent get this fragment, so they can reach this view model and
     * the public methods below.
     */
    val viewModel: TourDetailViewModel by viewModels()

    @Inject
    lateinit var sharingProvider: SharingProvider

    @Inject
    lateinit var tourRepository: TourRepository

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var threeDTourButtonStateHolder: ThreeDTourButtonStateHolder

    /**
     * If this is true when the view is created, the bottom sheet is expanded once and the flag is
     * cleared, so a request made before the view exists takes effect on the next onViewCreated.
     */
    var pendingBottomSheet = false

    /**
     * Built once and returned by getBottomSheetConfig; it points the sheet's config at this
     * fragment.
     */
    private val bottomSheetConfig: (BottomSheet.Config) -> Unit = { config ->
        config.fragment = this
    }

    /**
     * Is null whenever the view model has no tour id; AuthResultListener reads it and does nothing
     * on null.
     */
    val tourId: Long?
        get() = viewModel.getTourId()

    override fun getBottomSheetConfig() = bottomSheetConfig

    /**
     * Gets every event collected in onViewCreated. ThreeDMap and PurchaseRequired are deliberately
     * no-ops here, because the onCreate collector navigates for them; handling them here as well
     * would navigate twice.
     */
    private fun handleEvent(event: TourDetailViewModel.Event, binding: FragmentTourDetailBinding) {
        when (event) {
            TourDetailViewModel.Event.Loading -> {
                // Loading replaces whatever the ComposeView showed, such as the toolbar, with the
                // full TourDetailContent.
                binding.composeView.setContent {
                    AppTheme {
                        TourDetailContent(fragment = this@TourDetailFragment)
                    }
                }
            }

            is TourDetailViewModel.Event.Location -> ExternalNavigation.launchNavigation(
                requireActivity(),
                event.coordinate.latitude,
                event.coordinate.longitude
            )

            TourDetailViewModel.Event.Login -> {
                // The result listener is registered before navigating to auth so the
                // "auth_finished" result is not missed. Binding it to viewLifecycleOwner drops it
                // when this view is destroyed.
                parentFragmentManager.setFragmentResultListener(
                    "auth_finished",
                    viewLifecycleOwner,
                    AuthResultListener(this@TourDetailFragment)
                )

                findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobalAuthFragment(
                        AuthNavHostArgs(AuthenticationEvents.Source.Rating.raw)
                    ),
                    null
                )
            }

            is TourDetailViewModel.Event.ThreeDTour -> {
                val tourId = event.tourId
                // The ComposeView is looked up through requireView rather than the binding, so
                // this throws if the view is gone. onDone reloads the tour through the view model.
                val composeView = requireView().findViewById<ComposeView>(R.id.composeView)
                composeView.setContent {
                    ThreeDTourButton(
                        tourId = tourId,
                        composeView = composeView,
                        tourRepository = tourRepository,
                        threeDTourButtonStateHolder = threeDTourButtonStateHolder,
                        onDone = {
                            viewModel.load()
                        }
                    )
                }
            }

            is TourDetailViewModel.Event.Error -> MessageDisplay.showError(this, event.error, null)

            is TourDetailViewModel.Event.Webcam -> findNavController().navigateSafe(
                TourDetailFragmentDirections.actionGlobalWebcamsFragment(
                    event.tourId,
                    UsageTrackingEventWebcam.Source.Tour
                ),
                null
            )

            is TourDetailViewModel.Event.Image -> {
                ImageViewerActivity.start(requireActivity(), event.images, event.index, null)
            }

            // handled in onCreate
            is TourDetailViewModel.Event.ThreeDMap, is TourDetailViewModel.Event.PurchaseRequired -> Unit

            is TourDetailViewModel.Event.Message -> showShortToast(event.message)

            // This opens the purchase screen for the avalanche overlay feature, with tour details
            // as the referrer.
            TourDetailViewModel.Event.Avalanche -> findNavController().navigateSafe(
                TourDetailFragmentDirections.actionGlobalPurchaseFragment(
                    UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        UsageTrackingEventPurchase.Feature.AVALANCHE_OVERLAY,
                        UsageTrackingEventPurchase.Referrer.TOUR_DETAILS
                    )
                ),
                null
            )

            is TourDetailViewModel.Event.Track -> {
                findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobalFragmentTrackDetail(
                        TourParcelable(event.id, event.name)
                    ),
                    null
                )
            }

            is TourDetailViewModel.Event.Waypoints -> {
                findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobalWaypointsFragment(
                        WaypointsSourceIdentifierParcelable.Tour(event.tourId)
                    ),
                    null
                )
            }

            is TourDetailViewModel.Event.GeoObject -> findNavController().navigateSafe(
                TourDetailFragmentDirections.actionGlobalGeoObjectDetailFragment(
                    GeoObjectIdentifier.Local(event.id),
                    UsageTrackingEventTour.GeoObjectSource.DETAIL_VIEW,
                    TrackIdentifier.Tour(event.tourId),
                    false
                ),
                null
            )

            is TourDetailViewModel.Event.Location3D -> {
                findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobal3dInitialPositionFragment(
                        event.location.toParcelable()
                    ),
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTourDetailBinding.bind(view)

        val tourDetailAdapter = TourDetailAdapter(
            usageTracker,
            this,
            sharingProvider
        )

        // With PREVENT_WHEN_EMPTY, a saved scroll position is held back until the list has items,
        // so it still applies when items arrive after the view is recreated.
        tourDetailAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // The sticky headers layout manager is typed to the adapter's ViewHolder.
        binding.recyclerView.layoutManager =
            StickyHeadersLinearLayoutManager<TourDetailAdapter.ViewHolder>(view.context)
        binding.recyclerView.adapter = tourDetailAdapter

        if (pendingBottomSheet) {
            pendingBottomSheet = false
            bottomSheet { it.expand() }
        }

        // When the sheet collapses, the list jumps back to the top. The safe call on view skips
        // this if the callback fires without a view.
        onBottomSheetCollapsed {
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        }

        // Any map click opens the elevation profile, and the listener returns true for every
        // click. It is tied to the view's lifecycle scope.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { _, _ ->
            showElevationProfile()
            true
        }

        binding.bottomSheetDragHandleView.animateDragHandle()
        binding.recyclerView.addOnScrollListener(
            ScrollListener(tourDetailAdapter)
        )

        // A null list empties the ComposeView and leaves the adapter's last list in place. A
        // non-null list shows the toolbar and hands the items to the adapter's differ.
        viewModel.items.launchAndCollectLatestIn(this) { items ->
            if (items == null) {
                binding.composeView.setContent {

                }
            } else {
                binding.composeView.setContent {
                    TourDetailToolbar()
                }
                tourDetailAdapter.differ.submitList(items, null)
            }
        }

        // Each track emission is drawn under the fixed key "tourDetailTrack", and the map is then
        // zoomed to fit the tracks.
        viewModel.track.launchAndCollectLatestIn(this) { tracks ->
            showTracksOnMap("tourDetailTrack", tracks)
            zoomToTracks(tracks)
        }

        viewModel.events.launchAndCollectLatestIn(this) {
            handleEvent(it, binding)
        }
    }

    /**
     * Clears the holder's callback so it stops referring to this fragment's startPurchase after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        threeDTourButtonStateHolder.setState(null)
    }

    /**
     * This collector uses the fragment's lifecycleScope, not the view's. It handles only the two
     * event types that handleEvent ignores, and every other event falls to the empty else branch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.onEach {
            when (it) {
                is TourDetailViewModel.Event.ThreeDMap -> {
                    val identifier = ThreeDMapFragment.ThreeDMapIdentifier.Tour(it.tourId)

                    findNavController().navigateSafe(
                        TourDetailFragmentDirections.actionGlobalThreeDMapFragment(identifier),
                        null
                    )
                }

                is TourDetailViewModel.Event.PurchaseRequired -> findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobalPurchaseFragment(
                        UsageTrackingEventPurchase.PurchaseTrackingOptions(
                            UsageTrackingEventPurchase.Feature.THREE_D_TOUR,
                            UsageTrackingEventPurchase.Referrer.TOUR_DETAILS,
                            it.referrerDetails
                        )
                    ),
                    null
                )

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * A tour id that is null, zero or negative clears the button state. Any positive id, for
     * example 42, installs a callback that forwards the referrer details to startPurchase.
     */
    override fun onResume() {
        super.onResume()

        val tourId = viewModel.getTourId()

        if (tourId != null && tourId > 0L) {
            threeDTourButtonStateHolder.setState { referrerDetails ->
                startPurchase(referrerDetails)
            }
        } else {
            threeDTourButtonStateHolder.setState(null)
        }
    }

    /**
     * Everything that can fail runs inside runCatching: a missing tour, onNavigate and building
     * the input with its elevation graph. Any exception is logged and shown as an error instead of
     * crashing. On success the app opens tracking with the input and a false flag.
     */
    fun navigateTour() {
        Timber.b("Navigate tour")

        val viewModel = viewModel
        runCatching {
            val tour = viewModel.tour.value ?: error("No tour selected")
            viewModel.onNavigate(tour)
            TrackingReferenceInput.TourInput(tour.id, tour.name, ElevationGraph.from(tour))
        }.fold(
            onSuccess = { input ->
                findNavController().navigateSafe(
                    TourDetailFragmentDirections.actionGlobalTracking(input, false),
                    null
                )
            },
            onFailure = { ex ->
                Timber.o("Unable to start tour navigation", ex)
                MessageDisplay.showError(this, ex, null)
            }
        )
    }

    override fun showMessage(message: String) {
        MessageDisplay.showMessage(this, message, null)
    }

    /**
     * Does nothing when there is no tour id. A user who is not premium and has zero or fewer free
     * tours left (count 0, say) gets a PurchaseRequired event. A premium user, or one with free
     * tours left (count 2, say), gets ThreeDMap. The onCreate collector turns either event into
     * navigation.
     */
    fun startPurchase(referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) {
        val viewModel = viewModel

        val events = viewModel.mutableEvents
        val tourId = viewModel.getTourId() ?: return

        // The free tour count is read before the premium check, so it is read for premium users
        // too.
        val freeToursLeft = viewModel.freeTourCounter.count()
        if (!viewModel.isPremium() && freeToursLeft <= 0) {
            events.tryEmit(
                TourDetailViewModel.Event.PurchaseRequired(referrerDetails)
            )
            return
        }

        events.tryEmit(TourDetailViewModel.Event.ThreeDMap(tourId))
    }

    /**
     * A user who is not premium is sent to the purchase screen for offline maps, carrying the
     * given referrer details, and no download starts.
     */
    fun downloadOfflineMap(referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) {
        if (!viewModel.isPremium()) {
            findNavController().navigateSafe(
                TourDetailFragmentDirections.actionGlobalPurchaseFragment(
                    UsageTrackingEventPurchase.PurchaseTrackingOptions(
                        UsageTrackingEventPurchase.Feature.OFFLINE_MAPS,
                        UsageTrackingEventPurchase.Referrer.TOUR_DETAILS,
                        referrerDetails
                    )
                ),
                null
            )
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = viewModel
            // If no tour is loaded, the download gets an empty name.
            val tourName = viewModel.tour.value?.name ?: ""
            // The download reports into this flow, which starts at Loading. The code below reacts
            // only to the first state that follows it.
            val downloadState = MutableStateFlow<Resource<Unit>>(Resource.Loading(null))
            // The download runs in viewModelScope so it continues if the fragment goes away. Only
            // the progress collection below is tied to the fragment's view.
            viewModel.viewModelScope.launch {
                viewModel.downloadOfflineMaps(downloadState, tourName)
            }
            // The collection waits for the first state after Loading, which shows nothing, and
            // ends there or when the view is destroyed.
            downloadState.first { it !is Resource.Loading }.let { state ->
                when (state) {
                    is Resource.Error -> {
                        // A download error is logged under the tag "downloadOfflineMapForTour" and
                        // shown to the user.
                        Timber.c("downloadOfflineMapForTour", state.exception)
                        MessageDisplay.showError(this@TourDetailFragment, state.exception, null)
                    }

                    is Resource.Loading -> Unit

                    is Resource.Success -> {
                        // A success shows only a "downloading" prompt; nothing here waits for the
                        // download itself to finish.
                        val message = getString(R.string.prompt_offline_maps_downloading)
                        MessageDisplay.showMessage(this@TourDetailFragment, message, null)
                    }
                }
            }
        }
    }

    /**
     * The profile-shown event is recorded only when a tour is loaded. The dialog opens only when
     * an elevation graph can be built from the current tour.
     */
    fun showElevationProfile() {
        val viewModel = viewModel
        val tour = viewModel.tour.value
        if (tour != null) {
            val tracker = viewModel.usageTracker
            val tourId = tour.id
            val tourType = viewModel.getTourTypeName(tour.type)
            val importReference = tour.importReference
            // The parameter map always has tour_id and tour_type, and adds import_reference only
            // when the tour has one.
            val parameters = buildMap<String, Any> {
                put("tour_id", tourId)
                put("tour_type", tourType)
                if (importReference != null) {
                    put("import_reference", importReference)
                }
            }
            tracker.track(
                UsageTrackingEventTour("tour_elevation_profile_show", toTrackingParameters(parameters))
            )
        }

        // The tour is read from the view model again here instead of reusing the tour read above.
        val graph = viewModel.tour.value?.let { ElevationGraph.from(it) }
        if (graph != null) {
            // the fragment may already be detached from its nav host
            runCatching { findNavController() }.getOrNull()?.navigateSafe(
                TourDetailFragmentDirections.actionGlobalTrackProfileDialogFragment(graph),
                null
            )
        }
    }

    /**
     * Returns early, with no tracking and no navigation, when the tour has no import reference or
     * no points of interest. The short count is the waypoints marked isShortItem, and the long
     * count is all of them; for example, 5 waypoints with 2 short give 2 and 5. If a tour id
     * exists, a Waypoints event follows, which handleEvent turns into navigation.
     */
    fun trackWaypointsShown() {
        val viewModel = viewModel

        val tour = viewModel.tour
        val id = tour.value?.importReference ?: return
        val waypoints = tour.value?.pointsOfInterest ?: return
        val tracker = viewModel.usageTracker
        val shortPois = waypoints.count { it.isShortItem }
        val longPois = waypoints.size

        val hashMap = HashMap<String, Any>().apply {
            put("import_reference", id)
            put("reference", "tour")
            put("short-list-count", shortPois)
            put("long-list-count", longPois)
        }
        tracker.track(
            UsageTrackingEventTour("tour_geo_object_waypoints_show", toTrackingParameters(hashMap))
        )

        viewModel.getTourId()?.let {
            viewModel.mutableEvents.tryEmit(TourDetailViewModel.Event.Waypoints(it))
        }
    }

    /**
     * Without a loaded tour, nothing happens. Otherwise this only records the tour_share usage
     * event with the same parameters as the elevation profile event; nothing here opens a share
     * sheet.
     */
    fun shareTour() {
        val viewModel = viewModel
        val tour0 = viewModel.tour.value ?: return

        val tracker = viewModel.usageTracker
        val tourId = tour0.id
        val tourType = viewModel.getTourTypeName(tour0.type)
        val importReference = tour0.importReference
        val parameters = buildMap<String, Any> {
            put("tour_id", tourId)
            put("tour_type", tourType)
            if (importReference != null) {
                put("import_reference", importReference)
            }
        }
        tracker.track(UsageTrackingEventTour("tour_share", toTrackingParameters(parameters)))
    }

    /**
     * Unlike showMessage, which passes null, errors pass the fragment's current view to
     * MessageDisplay.
     */
    override fun showError(exception: Throwable) {
        MessageDisplay.showError(this, exception, view)
    }

    /**
     * When auth reports success and a tour id exists, this rebuilds the 3D tour button the same
     * way the ThreeDTour event does. If the success flag is false or missing, getBoolean returns
     * false and nothing happens.
     */
    class AuthResultListener(private val fragment: TourDetailFragment) : FragmentResultListener {
        override fun onFragmentResult(requestKey: String, result: Bundle) {
            if (result.getBoolean("auth_finished_success")) {
                fragment.tourId?.let { tourId ->
                    val composeView = fragment.requireView().findViewById<ComposeView>(R.id.composeView)
                    composeView.setContent {
                        ThreeDTourButton(
                            tourId = tourId,
                            composeView = composeView,
                            tourRepository = fragment.tourRepository,
                            threeDTourButtonStateHolder = fragment.threeDTourButtonStateHolder,
                            onDone = {
                                fragment.viewModel.load()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the vertical scroll into a progress value in the adapter. The running total of dy is
     * divided by 8.dp and capped at 1, so once the list has scrolled 8.dp in total the value stays
     * at 1. For example, if 8.dp were 24, a scroll of 12 would give 0.5.
     */
    class ScrollListener(private val tourDetailAdapter: TourDetailAdapter) : RecyclerView.OnScrollListener() {
        /**
         * The total counts from when the listener was added and is never reset.
         */
        private var totalScrollY: Int = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            totalScrollY += dy
            val percent = totalScrollY / 8.dp.toFloat()
            tourDetailAdapter.scrollProgress.value = percent.toFloat().coerceAtMost(1F)
        }
    }
}

/** Converts the given key/value pairs into the parameter list of a tracking event. */
private fun toTrackingParameters(hashMap: Map<String, Any>): List<UsageTrackingParameter> =
    hashMap.map { (key, value) -> UsageTrackingParameter(key, value) }
