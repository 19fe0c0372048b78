/*
 * Shows a collection of tours in a bottom sheet over a map and lets the user open a tour, open the
 * full map or bookmark the collection. The navigation arguments supply the map markers and the
 * zoom bounds in onStart. The list rows come from the view model's item flow, and the view model's
 * event flow drives the snackbar. CollectionAdapter turns row clicks into calls back into the
 * fragment, which either navigate or forward the bookmark to the view model. The expandBottomSheet
 * flag lives across view recreation so the sheet can be reopened in the expanded state.
 */
package com.brinefen.tour.screen.main.discovery.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bottomsheet.BottomSheetSettings
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.databinding.FragmentDiscoveryStartCollectionBinding
import com.brinefen.tour.databinding.ItemDiscoveryStartCollectionHeaderBinding
import com.brinefen.tour.databinding.ItemDiscoveryStartCollectionTourBinding
import com.brinefen.tour.databinding.ItemListeAdBinding
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.screen.main.discovery.collection.DiscoveryCollectionViewModel.CollectionItem
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeaders
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import geo.GeoCoordinate
import geoutil.boundingBoxOf
import javax.inject.Inject
import kotlinx.coroutines.launch
import listadapter.FavoriteListAdapter
import mapcontent.MapFeature
import mapcontent.MapLayer
import model.BasicTour
import model.fallbackImageUrl
import model.previewImageUrl
import navgraph.OpenTourDetailAction
import navutil.navigateSafe
import repository.TourInsightsRepository
import repository.TourRepository
import tracking.UsageTracker
import units.dpToPx
import util.TourTypeIcons
import util.launchAndCollectLatestIn
import util.showSnackbar
import viewholder.BindingViewHolder

/**
 * Hilt injects the lateinit fields below, so they must not be read before the fragment is
 * attached.
 */
@AndroidEntryPoint
class DiscoveryCollectionFragment :
    Hilt_DiscoveryCollectionFragment(R.layout.fragment_discovery_start_collection) {

    @Inject
    lateinit var usageTracker: UsageTracker

    @Inject
    lateinit var bookmarkRepository: TourRepository

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    /**
     * Set when the sheet collapses and checked in onViewCreated, so a recreated view reopens the
     * sheet expanded; it is cleared as soon as it is used.
     */
    var expandBottomSheet = false

    /**
     * Reads resources, so it only works while the fragment is attached to a context.
     */
    override val bottomSheetConfig: (BottomSheetSettings.BottomSheetOptions) -> Unit = { options ->
        options.peekHeight = resources.getDimensionPixelSize(R.dimen.discovery_bottom_sheet_height)
    }

    private val navArgs: DiscoveryCollectionFragmentArgs by navArgs()

    private val viewModel: DiscoveryCollectionViewModel by viewModels()

    /**
     * Opens the map screen with the same title and tour list this screen received. It is reached
     * from marker taps, the header map button and map clicks.
     */
    fun showMap() {
        findNavController().navigateSafe(
            DiscoveryCollectionFragmentDirections.actionDiscoveryCollectionFragmentToMapFragment(
                title = navArgs.title,
                mapContent = navArgs.mapContent
            ),
            null
        )
    }

    override fun onStart() {
        super.onStart()

        // Rebuilt on every start, one icon marker per tour, using the tour id as the marker id and
        // an icon chosen by tour type. Tapping any marker opens the full map.
        mapContent = listOf(
            MapLayer.Markers(
                "collectionStart",
                MapLayer.Markers.Kind.Tour,
                navArgs.mapContent.map { tour ->
                    MapFeature.Marker.Icon(
                        tour.id.toString(),
                        TourTypeIcons.iconRes(tour.type),
                        GeoCoordinate(tour.lat, tour.lon),
                        { showMap() }
                    )
                },
                null
            )
        )

        // When boundingBoxOf returns null, the zoom is skipped; the markers assigned above stay in
        // place.
        val bounds = boundingBoxOf(
            navArgs.mapContent.map { tour -> GeoCoordinate(tour.lat, tour.lon) }
        ) ?: return
        // Runs in the fragment's scope rather than the view's, and suspends until the map
        // controller is available before zooming.
        lifecycleScope.launch {
            // Same padding on all four sides
            getMapControllerSuspend().zoomToBounds(bounds, IntArray(4) { dpToPx(16) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout id given to the superclass
        // constructor.
        val b = FragmentDiscoveryStartCollectionBinding.bind(view)
        val requestManager = Glide.with(view)
        // Learns its size from the first tour row set in onCreateViewHolder; Glide preloads no
        // images until that size is known.
        val viewPreloadSizeProvider = ViewPreloadSizeProvider<BasicTour>()

        val adapter = CollectionAdapter(
            requestManager = requestManager,
            viewPreloadSizeProvider = viewPreloadSizeProvider,

            // callbacks
            onCloseClicked = { findNavController().popBackStack() },
            onBookmarkClicked = ::bookmark,
            onMapClicked = ::showMap,
            onTourClicked = ::openTour,
            scope = lifecycleScope,
            tourInsightsRepository = tourInsightsRepository,
        )

        // Holds back restoring the saved scroll position until the first non-empty list arrives,
        // so the position is not lost on an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        b.recyclerView.adapter = adapter
        // Pins rows for which the adapter's isStickyHeader returns true.
        b.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<CollectionAdapter>(view.context)
        b.recyclerView.itemAnimator = null
        // Preloads images for 4 rows ahead of the scroll direction, calling getPreloadItems for
        // each of those positions.
        b.recyclerView.addOnScrollListener(
            RecyclerViewPreloader(requestManager, adapter, viewPreloadSizeProvider, 4)
        )

        viewModel.items.launchAndCollectLatestIn(this) {
            adapter.submitList(it)
        }
        // CollectionSaved is the only event handled; it is the result of the header's bookmark
        // button.
        viewModel.events.launchAndCollectLatestIn(this) { event ->
            when (event) {
                DiscoveryCollectionViewModel.Event.CollectionSaved -> {
                    showSnackbar(getString(R.string.title_collection_saved_successfully), null)
                }
            }
        }

        // The flag is reset before expanding so it takes effect at most once per collapse.
        if (expandBottomSheet) {
            expandBottomSheet = false
            bottomSheet { it.state = BottomSheetBehavior.STATE_EXPANDED }
        }
        onBottomSheetCollapsed { expandBottomSheet = true }
        animateDragHandle(b.dragHandle)

        // Bound to the view lifecycle. Returning true reports the click as handled after the map
        // opens.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { _, _ ->
            showMap()
            true
        }
    }

    /**
     * The header title is passed on as the name to save the collection under.
     */
    private fun bookmark(title: String) {
        viewModel.bookmark(title)
    }

    /**
     * Tags the opened tour with the DiscoveryCollection source for usage tracking.
     */
    private fun openTour(id: Long) {
        findNavController().navigateSafe(
            OpenTourDetailAction(
                TourIdentifier.Id(id),
                UsageTrackingEventTour.TourSource.DiscoveryCollection
            ),
            null
        )
    }

    /**
     * A list adapter for header and tour rows. It also supplies models and requests to the Glide
     * preloader and marks header positions for the sticky-header layout manager.
     */
    class CollectionAdapter(
        val requestManager: RequestManager,
        val viewPreloadSizeProvider: ViewPreloadSizeProvider<BasicTour>,
        val onCloseClicked: () -> Unit,
        val onBookmarkClicked: (title: String) -> Unit,
        val onMapClicked: () -> Unit,
        val onTourClicked: (tourId: Long) -> Unit,
        scope: LifecycleCoroutineScope,
        tourInsightsRepository: TourInsightsRepository
    ) : FavoriteListAdapter<CollectionItem, BindingViewHolder>(
        scope = scope,
        tourInsightsRepository = tourInsightsRepository,
        diffCallback = CollectionDiffCallback()
    ), ListPreloader.PreloadModelProvider<BasicTour>, StickyHeaders {

        /**
         * Also asks for the tour's insights through loadTourInsights, one id per call, each time
         * the preloader visits a tour row. Headers return an empty list, so nothing is preloaded
         * for them.
         */
        override fun getPreloadItems(position: Int): List<BasicTour> {
            val item = getItem(position)

            return when (item) {
                is CollectionItem.TourItem -> {
                    loadTourInsights(listOf(item.tour.id))
                    listOf(item.tour)
                }
                else -> emptyList()
            }
        }

        override fun isStickyHeader(position: Int): Boolean =
            getItem(position) is CollectionItem.Header

        override fun getPreloadRequestBuilder(item: BasicTour): RequestBuilder<*> {
            // Uses the preview image when there is one, otherwise the fallback image.
            val url = item.previewImageUrl() ?: item.fallbackImageUrl()
            return requestManager.load(url)
        }

        /**
         * The view type is the row's layout resource id, which onCreateViewHolder maps back to a
         * binding inflater.
         */
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is CollectionItem.Header -> R.layout.item_discovery_start_collection_header
                is CollectionItem.TourItem -> R.layout.item_discovery_start_collection_tour
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = when (viewType) {
                R.layout.item_liste_ad -> ItemListeAdBinding::inflate
                R.layout.item_discovery_start_collection_header -> ItemDiscoveryStartCollectionHeaderBinding::inflate
                R.layout.item_discovery_start_collection_tour -> ItemDiscoveryStartCollectionTourBinding::inflate
                else -> throw Exception("Unknown view type")
            }
            val holder = BindingViewHolder.create(parent, inflate)
            val binding = holder.binding
            // Only tour rows serve as the size reference for preloading, since header rows are a
            // different size.
            if (binding is ItemDiscoveryStartCollectionTourBinding) {
                viewPreloadSizeProvider.setView(binding.root)
            }
            return holder
        }

        /**
         * The casts below rely on getItemViewType having picked the matching layout for the same
         * position. Listeners are set again on every bind so they capture the item now at that
         * position.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind {
                when (val item = getItem(position)) {
                    is CollectionItem.Header -> {
                        val binding = this as ItemDiscoveryStartCollectionHeaderBinding
                        binding.title.text = item.title
                        binding.closeButton.setOnClickListener { onCloseClicked() }
                        binding.bookmarkButton.setOnClickListener { onBookmarkClicked(item.title) }
                        binding.mapButton.setOnClickListener { onMapClicked() }
                    }
                    is CollectionItem.TourItem -> {
                        val binding = this as ItemDiscoveryStartCollectionTourBinding
                        binding.root.setOnClickListener { onTourClicked(item.tour.id) }
                    }
                }
            }
        }

        /**
         * Decides how DiffUtil pairs old rows with new ones across submitList calls.
         */
        class CollectionDiffCallback : DiffUtil.ItemCallback<CollectionItem>() {
            // Headers are compared by value, tours by their id
            fun isSameItem(oldItem: CollectionItem, newItem: CollectionItem): Boolean {
                // Headers have no id, so two headers count as the same row only when they are
                // equal.
                if (oldItem is CollectionItem.Header && newItem is CollectionItem.Header) {
                    return oldItem == newItem
                }
                // A header and a tour are never the same row. Two tours with the same id are, even
                // if other fields changed; areContentsTheSame then returns false, so the row is
                // rebound in place rather than removed and inserted.
                return oldItem is CollectionItem.TourItem && newItem is CollectionItem.TourItem &&
                    oldItem.tour.id == newItem.tour.id
            }

            override fun areItemsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean =
                isSameItem(oldItem, newItem)

            override fun areContentsTheSame(oldItem: CollectionItem, newItem: CollectionItem): Boolean =
                oldItem == newItem
        }
    }
}
