/*
 * Shows a collection of tours as a map layer and as a scrolling list in a bottom sheet. onStart
 * puts one marker per tour from the navigation arguments on the map and fits the camera to them.
 * onViewCreated wires the nested adapter to the view model's item flow and to an image preloader.
 * Tapping a marker, tapping the map, collapsing the sheet, or tapping close or map in the list all
 * go through saveCollection, which navigates to the collection map destination. Tapping a tour row
 * opens that tour's detail screen.
 */
package com.brinefen.tour.app.screen.main.discovery.collection

import adapter.TourInsightsAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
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

import bottomsheet.BottomSheet

import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.app.screen.main.discovery.collection.DiscoveryCollectionArgs.Item
import com.brinefen.tour.app.view.recyclerview.sticky_headers.StickyHeaders
import com.brinefen.tour.app.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import databinding.FragmentDiscoveryStartCollectionBinding
import databinding.ItemDiscoveryStartCollectionHeaderBinding
import databinding.ItemDiscoveryStartCollectionTourBinding
import databinding.ItemListeAdBinding

import discoverycollection.BaseMapFragment
import discoverycollection.CollectionMapDirections
import discoverycollection.DiscoveryCollectionFragmentArgs

import extensions.MessageDisplay
import extensions.TourTypeIcons
import extensions.launchAndCollectLatestIn

import geo.GeoPoint
import geo.boundingBoxOf

import javax.inject.Inject

import kotlinx.coroutines.launch

import map.MapController

import mapcontent.MapContent
import mapcontent.MapElement

import navgraph.TourDetailDirections
import navigationutil.navigateSafe

import preloader.ScrollPreloader

import repository.TourInsightsRepository
import repository.TourRepository

import settings.BottomSheetSettings

import sizeprovider.PreloadSizeProvider

import tourlist.TourListItem
import tourlist.imageUrl
import tourlist.previewImageUrl

import util.DimensionUtils

import viewholder.BindingViewHolder

class DiscoveryCollectionFragment : BaseMapFragment(R.layout.fragment_discovery_start_collection) {

    private val args: DiscoveryCollectionFragmentArgs by navArgs()
    /**
     * Delegated with viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: DiscoveryCollectionArgs by viewModels()

    @Inject
    lateinit var tourRepository: TourRepository

    @Inject
    lateinit var tourInsightsRepository: TourInsightsRepository

    @Inject
    lateinit var bottomSheetSettings: BottomSheetSettings

    /**
     * Set from outside before the view exists; onViewCreated reads it once, clears it and expands
     * the sheet, so the expansion happens only once per request.
     */
    var bottomSheetPending = false

    /**
     * Handed to the base class through getBottomSheetConfig; whenever the reported sheet state is
     * collapsed, it triggers the same navigation as the other exits.
     */
    private val bottomSheetConfiguration: (BottomSheet.BottomSheetConfig) -> Unit = {
        if (it.isCollapsed) saveCollection()
    }

    override fun getBottomSheetConfig(): (BottomSheet.BottomSheetConfig) -> Unit {
        return bottomSheetConfiguration
    }

    override fun onStart() {
        super.onStart()

        // Called on every onStart, so the layer is rebuilt from args.tours each time the fragment
        // becomes visible again.
        setMapContent(
            listOf(
                MapContent.Layer(
                    "collectionStart",
                    MapContent.Layer.SourceType.Tour,
                    args.tours.map {
                        // The tour id in string form is the element key, the icon depends on the
                        // tour type, and tapping any marker runs saveCollection.
                        MapElement.Point.Icon(
                            it.id.toString(),
                            TourTypeIcons.markerIcon(it.type),
                            GeoPoint(it.lat, it.lon),
                            { saveCollection() },
                        )
                    },
                    null,
                )
            )
        )

        // boundingBoxOf can return null, and then the camera is left as it is. Otherwise the
        // camera fits the box with 16 dp of padding on each of the four sides.
        boundingBoxOf(args.tours.map { GeoPoint(it.lat, it.lon) })?.let {
            lifecycleScope.launch {
                // The suspend getter waits for the map controller, so the camera moves only after
                // the map is ready and the coroutine stops with the fragment lifecycle.
                getMapControllerSuspend().fitBounds(
                    it,
                    IntArray(4) { DimensionUtils.dpToPx(16) }
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDiscoveryStartCollectionBinding.bind(view)
        val requestManager = Glide.with(view)
        // Shared by the adapter, which fills in the size from the first tour image container, and
        // the scroll preloader, which reads it.
        val viewPreloadSizeProvider = PreloadSizeProvider<TourListItem>()

        val adapter = TourCollectionAdapter(
            requestManager = requestManager,
            viewPreloadSizeProvider = viewPreloadSizeProvider,
            onCloseClicked = { saveCollection() },
            onBookmarkClicked = ::bookmark,
            onMapClicked = ::showMap,
            onTourClicked = ::openTour,
            scope = lifecycleScope,
            tourInsightsRepository = tourInsightsRepository,
        )
        // Saved scroll position is restored only once the adapter holds items, so it is not lost
        // while the list is still empty after recreation.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<TourCollectionAdapter>()
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(ScrollPreloader(requestManager, adapter, viewPreloadSizeProvider, 4))

        // Collection runs only while the fragment is at least STARTED, and a newer list cancels
        // handling of an older one.
        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            adapter.submitList(it)
        }
        viewModel.events.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            when (it) {
                DiscoveryCollectionArgs.Event.Saved -> MessageDisplay.show(
                    this@DiscoveryCollectionFragment,
                    getString(R.string.title_collection_saved_successfully),
                    null
                )
            }
        }

        // Checked here because the bottom sheet only exists once the view does.
        if (bottomSheetPending) {
            bottomSheetPending = false
            bottomSheet { it.expand() }
        }
        onBottomSheetCollapsed { saveCollection() }

        animateDragHandle(binding.dragHandle)
        // The listener returns true after navigating, marking the tap as handled.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, MapController.OnMapClickListener { _, _ ->
            saveCollection()
            true
        })
    }

    private fun bookmark(title: String) {
        viewModel.bookmark(title)
    }

    private fun showMap() {
        saveCollection()
    }

    /**
     * Builds its destination from the navigation arguments alone, so the title and tours passed to
     * this screen are forwarded unchanged.
     */
    fun saveCollection() {
        val bookmarks = CollectionMapDirections(
            title = args.title,
            mapContent = args.tours,
        )

        navigateSafe(this.findNavController(), bookmarks, null)
    }

    private fun openTour(id: Long) {
        navigateSafe(
            findNavController(),
            TourDetailDirections(
                TourIdentifier.Id(id),
                source = UsageTrackingEventTour.TourSource.DiscoveryCollection,
            ),
            null,
        )
    }

    /**
     * Combines the insights-aware list adapter with sticky headers and Glide preloading. Header
     * items pin to the top, and tour items supply images and insight prefetches ahead of
     * scrolling.
     */
    private class TourCollectionAdapter(
        private val requestManager: RequestManager,
        private val viewPreloadSizeProvider: PreloadSizeProvider<TourListItem>,
        private val onCloseClicked: () -> Unit,
        private val onBookmarkClicked: (String) -> Unit,
        private val onMapClicked: () -> Unit,
        private val onTourClicked: (Long) -> Unit,
        scope: LifecycleCoroutineScope,
        tourInsightsRepository: TourInsightsRepository,
    ) : TourInsightsAdapter<Item>(
        scope,
        tourInsightsRepository,
        TourCollectionAdapter.TourCollectionDiffCallback(),
    ), StickyHeaders, ListPreloader.PreloadModelProvider<TourListItem> {

        /**
         * Layout resource ids serve as view types, so onCreateViewHolder can map them straight
         * back to binding inflaters.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is Item.Header -> R.layout.item_discovery_start_collection_header
            is Item.Tour -> R.layout.item_discovery_start_collection_tour
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return BindingViewHolder.create(
                parent, when (viewType) {
                    R.layout.item_liste_ad -> ItemListeAdBinding::inflate
                    R.layout.item_discovery_start_collection_header -> ItemDiscoveryStartCollectionHeaderBinding::inflate
                    R.layout.item_discovery_start_collection_tour -> ItemDiscoveryStartCollectionTourBinding::inflate
                    else -> throw Exception("Unknown view type")
                }
            ).also {
                val itemView = it.binding
                if (itemView is ItemDiscoveryStartCollectionTourBinding) {
                    val container = itemView.imageContainer
                    // The first tour image container determines the preload size.
                    if (viewPreloadSizeProvider.size == null && viewPreloadSizeProvider.viewTarget == null) {
                        viewPreloadSizeProvider.viewTarget =
                            PreloadSizeProvider.SizeViewTarget(container).also { target ->
                                target.getSize(viewPreloadSizeProvider)
                            }
                    }
                }
            }
        }

        /**
         * For a header this returns nothing. For a tour it returns that one tour, so each position
         * preloads at most one image.
         */
        override fun getPreloadItems(position: Int): List<TourListItem> {
            return when (val item = getItem(position)) {
                is Item.Tour -> {
                    val imageData = item.tour
                    // Insights of tours about to be shown are fetched ahead as well.
                    prefetchTourInsights(listOf(imageData.id))

                    listOf(imageData)
                }

                else -> emptyList()
            }
        }

        override fun isStickyHeader(position: Int): Boolean {
            return getItem(position) is Item.Header
        }

        /**
         * Falls back to the full image URL when no preview URL exists.
         */
        override fun getPreloadRequestBuilder(item: TourListItem): RequestBuilder<Drawable> {
            return requestManager.load(item.previewImageUrl() ?: item.imageUrl())
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            holder as BindingViewHolder

            // Binding only attaches the click handler. Headers get no handler, and a tour row
            // passes its tour id to onTourClicked.
            holder.bind { binding ->
                when (val data = getItem(position)) {
                    is Item.Header -> Unit
                    is Item.Tour -> binding.root.setOnClickListener { onTourClicked(data.tour.id) }
                }
            }
        }

        class TourCollectionDiffCallback : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return when {
                    // Headers match by full equality and tours by id alone; a header and a tour
                    // never match.
                    oldItem is Item.Header && newItem is Item.Header -> oldItem == newItem
                    oldItem is Item.Tour && newItem is Item.Tour -> oldItem.tour.id == newItem.tour.id
                    else -> false
                }
            }

            /**
             * Contents count as the same whenever the items are the same, so a tour whose id is
             * unchanged is not rebound even if its other fields differ.
             */
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = areItemsTheSame(oldItem, newItem)
        }
    }
}
