/*
 * Shows a collection of tours as a list in a bottom sheet over a map. onStart places one marker
 * per tour on the map and moves the camera to fit them. onViewCreated builds the list adapter,
 * sets up sticky headers and Glide image preloading, and feeds it the view model's items while the
 * fragment is started. Tapping a marker or the map opens the map screen, tapping a tour row opens
 * its details, and collapsing the sheet navigates back. The nested adapter turns header and tour
 * items into rows and starts insight loading for tours the preloader reaches.
 */
package com.brinefen.tour.screen.main.discovery.start.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bottomsheet.BottomSheetFragment
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.screen.main.discovery.start.collection.DiscoveryStartCollectionViewModel.CollectionItem
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeaders
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDiscoveryStartCollectionBinding
import databinding.ItemTourInCollectionBinding
import databinding.ViewDiscoveryResultsHeaderBinding
import databinding.ViewDiscoveryStartBottomSheetDragHandleBinding
import destinations.TourDetailDirections
import discovery.DiscoveryStartCollectionFragmentArgs
import discovery.DiscoveryStartCollectionFragmentDirections
import discovery.YazioBottomSheetFragment
import extensions.TourTypeMarkers
import extensions.launchAndCollectLatestIn
import geo.LatLon
import geometry.boundingBox
import kotlinx.coroutines.launch
import map.MapFeature
import map.MapInterfaceLayer
import navigation.safeNavigate
import preview.TourPreview
import preview.fallbackImageUrl
import preview.imageUrl
import repository.TourInsightsRepository
import ui.RoutingTypeViewHolder
import ui.TourInsightsListAdapter
import ui.showMessage
import util.dp
import javax.inject.Inject

@AndroidEntryPoint
class DiscoveryStartCollectionFragment : YazioBottomSheetFragment(R.layout.fragment_discovery_start_collection) {

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    private val navArgs by navArgs<DiscoveryStartCollectionFragmentArgs>()
    private val viewModel: DiscoveryStartCollectionViewModel by viewModels()
    /**
     * Set to false here and cleared again once used in onViewCreated, so the sheet is shown only
     * on the first view creation after it becomes true.
     */
    private var showBottomSheetOnStart = false

    override val bottomSheetConfig: (BottomSheetFragment.Config) -> Unit = { }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the markers and camera position are rebuilt each time the
        // fragment becomes visible again.
        val tours = navArgs.tours
        // The tour id becomes the marker id, and each marker's click opens the full map screen
        // instead of selecting the tour.
        setMapContent(
            listOf(
                MapInterfaceLayer.Content(
                    "collectionStart",
                    MapInterfaceLayer.Content.Type.Tour,
                    tours.map { tour ->
                        MapFeature.Element.Marker(
                            tour.id.toString(),
                            TourTypeMarkers.iconRes(tour.type),
                            LatLon(tour.lat, tour.lon),
                            { showMap() },
                        )
                    },
                    null,
                )
            )
        )

        // Fit the camera to all tours of the collection
        tours
            .map { LatLon(it.lat, it.lon) }
            .boundingBox()
            ?.also { bounds ->
                lifecycleScope.launch {
                    // The camera is moved inside a coroutine because the map controller is
                    // obtained by a suspend call, with 16dp of padding on all four sides. The zoom
                    // is skipped when boundingBox returns null.
                    getMapControllerSuspend().zoomToBounds(bounds, IntArray(4) { 16.dp })
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDiscoveryStartCollectionBinding.bind(view)

        val requestManager = Glide.with(view)

        val preloadSizeProvider = ViewPreloadSizeProvider<TourPreview>()

        val collectionAdapter = CollectionAdapter(
            requestManager = requestManager,
            viewPreloadSizeProvider = preloadSizeProvider,
            onCloseClicked = { findNavController().navigateUp() },
            onBookmarkClicked = ::bookmark,
            onMapClicked = ::showMap,
            onTourClicked = ::openTour,
            scope = lifecycleScope,
            tourInsightsRepository = tourInsightsRepository,
        ).apply {
            // Scroll position restoration waits until the adapter holds items, so a saved position
            // is not lost while the list is still arriving from the view model.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.apply {
            adapter = collectionAdapter
            // The layout manager is typed to the adapter so it can ask isStickyHeader for each
            // position and pin header rows.
            layoutManager = StickyHeadersLinearLayoutManager<CollectionAdapter>()
            itemAnimator = null
            // The preloader asks the adapter for the models at up to 4 positions ahead of the
            // scroll and loads their images through the same request manager the rows use.
            addOnScrollListener(RecyclerViewPreloader(requestManager, collectionAdapter, preloadSizeProvider, 4))
        }

        // Each emitted list is diffed against the current one with CollectionDiffCallback, so only
        // changed rows are rebound.
        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { items ->
            collectionAdapter.submitList(items)
        }

        viewModel.events.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                // The error event only shows a generic message. The list keeps whatever it showed
                // before.
                DiscoveryStartCollectionViewModel.UiEvent.ShowError -> {
                    showMessage(getString(R.string.error_message), null)
                }
            }
        }

        // The flag is cleared before the sheet opens, so recreating the view does not open it
        // again.
        if (showBottomSheetOnStart) {
            showBottomSheetOnStart = false
            bottomSheet { }
        }

        // Collapsing the sheet closes this screen, the same as the close button in the list.
        onBottomSheetCollapsed { findNavController().navigateUp() }
        animateDragHandle(binding.dragHandle)

        // Returns true after opening the map screen.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { _, _ ->
            showMap()
            true
        }
    }

    /**
     * The map screen gets the same title and tour list that this screen received as arguments, so
     * it shows the whole collection rather than a single tour.
     */
    fun showMap() {
        findNavController()
            .safeNavigate(
                DiscoveryStartCollectionFragmentDirections.actionToMap(
                    title = navArgs.title,
                    mapContent = navArgs.tours,
                ),
                null,
            )
    }

    private fun bookmark(title: String) = viewModel.bookmark(title)
    /**
     * Opens the tour detail screen by id and reports the discovery collection as the source for
     * usage tracking.
     */
    private fun openTour(tourId: Long) {
        findNavController()
            .safeNavigate(
                TourDetailDirections(
                    TourIdentifier.Id(tourId),
                    UsageTrackingEventTour.TourSource.DiscoveryCollection,
                    false,
                ),
                null,
            )
    }

    /**
     * A list adapter for header and tour items. It also serves as the preload model source and the
     * sticky header source for the RecyclerView set up above.
     */
    private class CollectionAdapter(
        private val requestManager: RequestManager,
        private val viewPreloadSizeProvider: ViewPreloadSizeProvider<TourPreview>,
        private val onCloseClicked: () -> Unit,
        private val onBookmarkClicked: (String) -> Unit,
        private val onMapClicked: () -> Unit,
        private val onTourClicked: (tourId: Long) -> Unit,
        scope: LifecycleCoroutineScope,
        tourInsightsRepository: TourInsightsRepository,
    ) : TourInsightsListAdapter<CollectionItem>(scope, tourInsightsRepository, CollectionDiffCallback()),
        ListPreloader.PreloadModelProvider<TourPreview>,
        StickyHeaders {

        /**
         * Only header items are pinned. Tour rows scroll normally beneath them.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return getItem(position) is CollectionItem.Header
        }

        /**
         * Called by the preloader for positions about to appear. Besides returning the tour for
         * image preloading, it requests that tour's insights, so insights start loading before the
         * row is on screen. Header positions return an empty list and load nothing.
         */
        override fun getPreloadItems(position: Int): List<TourPreview> {
            val item = getItem(position)
            return when (item) {
                is CollectionItem.Collection -> {
                    loadTourInsights(listOf(item.data.id))
                    listOf(item.data)
                }
                else -> emptyList()
            }
        }

        override fun getPreloadRequestBuilder(item: TourPreview): RequestBuilder<*> {
            // When the preview has no image URL, the fallback URL is loaded, so a request is
            // always built.
            val imageUrl = item.imageUrl() ?: item.fallbackImageUrl()
            return requestManager.load(imageUrl)
        }

        /**
         * Layout resource ids double as view types, so onCreateViewHolder can turn the type
         * straight back into the binding to inflate.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is CollectionItem.Header -> R.layout.view_discovery_results_header
                is CollectionItem.Collection -> R.layout.item_tour_in_collection
            }
        }

        override fun onBindViewHolder(holder: RoutingTypeViewHolder, position: Int) {
            // Only tour rows get a click listener, which passes the tour id to onTourClicked.
            // Header rows receive none here.
            holder.bind {
                val item = getItem(position)
                if (item is CollectionItem.Collection) {
                    root.setOnClickListener { onTourClicked(item.data.id) }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutingTypeViewHolder {
            val onCreateViewHolder: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = when (viewType) {
                R.layout.view_discovery_start_bottom_sheet_drag_handle -> ViewDiscoveryStartBottomSheetDragHandleBinding::inflate
                R.layout.view_discovery_results_header -> ViewDiscoveryResultsHeaderBinding::inflate
                R.layout.item_tour_in_collection -> ItemTourInCollectionBinding::inflate
                else -> throw Exception("Unknown view type")
            }

            return RoutingTypeViewHolder.create(parent, onCreateViewHolder).also { holder ->
                val binding = holder.binding

                // The size provider measures the image container of a created tour row, and
                // preloaded images are requested at that size. Header rows do not change it.
                if (binding is ItemTourInCollectionBinding) {
                    viewPreloadSizeProvider.setView(binding.imageContainer)
                }
            }
        }

        private class CollectionDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
            /**
             * Headers count as the same item only when they are equal. Tours count as the same
             * item when their ids match. A header is never matched with a tour, so a change of
             * type always becomes a remove plus an insert.
             */
            override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
                return when {
                    oldItem is CollectionItem.Header && newItem is CollectionItem.Header -> oldItem == newItem
                    oldItem is CollectionItem.Collection && newItem is CollectionItem.Collection -> oldItem.data.id == newItem.data.id
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
                // Contents count as equal only when all fields match, so an entry that keeps its id
                // but changes other fields is rebound by DiffUtil.
                return oldItem == newItem
            }
        }
    }
}
