/*
 * Shows one tour collection as a list in a bottom sheet over a map. onStart places one marker per
 * tour and moves the map to the tours' bounds. onViewCreated builds the list from
 * CollectionViewModel.uiState and routes the view model's events to DiscoveryNavigationDelegate.
 * An empty tour list leaves the screen at once. shouldExpandSheet carries the sheet's collapsed
 * state across view recreation.
 */
package com.brinefen.tour.discovery.ui.collection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.common.ui.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DisplaySettings
import unnamed.CollectionAdapter
import unnamed.CollectionArgsHolder
import unnamed.CollectionBackCallback
import unnamed.DiscoveryNavigationDelegate
import unnamed.FragmentDiscoveryCollectionBinding
import unnamed.GeoCoordinate
import unnamed.HiltFragment
import unnamed.DiscoveryCollectionFragmentComponent
import unnamed.IconResourceMap
import unnamed.MapController
import unnamed.MapItem
import unnamed.MapProvider
import unnamed.RecyclerViewPrefetcher
import unnamed.RemoteConfigRepository
import coil3.SingletonImageLoader
import unnamed.SizeProvider
import unnamed.StaticMapData
import unnamed.TourInsightsRepository
import unnamed.TourKind
import unnamed.UsageTrackingListener
import unnamed.calculateNearby
import unnamed.repeatOnViewLifecycle

@AndroidEntryPoint
class DiscoveryCollectionFragment : HiltFragment(2) {

    override fun injectMembers() {
        (generatedComponent() as DiscoveryCollectionFragmentComponent).injectDiscoveryCollectionFragment(this)
    }

    @Inject lateinit var mapProvider: MapProvider
    @Inject lateinit var mapController: MapController
    @Inject lateinit var tourInsightsRepository: TourInsightsRepository
    @Inject lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject lateinit var discoveryNavigationDelegate: DiscoveryNavigationDelegate
    @Inject lateinit var usageTrackingListener: UsageTrackingListener
    @Inject lateinit var argsHolder: CollectionArgsHolder

    /**
     * Set to true when the sheet collapses; onViewCreated resets it and expands the sheet.
     */
    var shouldExpandSheet = false

    /**
     * The current flag value is read each time the config lambda is invoked.
     */
    override val bottomSheetConfig: (DisplaySettings) -> Unit = { config ->
        config.expanded = shouldExpandSheet
    }

    /**
     * viewModels scopes the view model to this fragment, unlike the activity-scoped view model of
     * the discovery feed.
     */
    val viewModel: CollectionViewModel by viewModels()

    fun showMap() {
        // The map opens with the tours from the arguments, not with the loaded uiState items.
        discoveryNavigationDelegate.openCollectionMap(argsHolder.collectionId, argsHolder.tours)
    }

    private fun bookmark(name: String) {
        viewModel.onBookmarkClicked(name)
    }

    private fun openTour(id: Long) {
        discoveryNavigationDelegate.openTourDetail(id)
    }

    override fun onDestroyView() {
        view?.let {
            FragmentDiscoveryCollectionBinding.bind(it).run {
                listView.adapter = null
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val tours = argsHolder.tours
        // Every marker opens the same collection map, whichever tour was clicked.
        val mapItems = tours.map {
            MapItem(
                it.id.toString(),
                IconResourceMap.getIconResId(it.type),
                GeoCoordinate(it.lat, it.lon),
            ) {
                showMap()
            }
        }
        // The map content is replaced on each onStart, so returning to the screen does not add
        // duplicate markers.
        mapContent = listOf(StaticMapData("collectionStart", TourKind.Tour, mapItems))

        // When calculateNearby gives null, the markers stay set but the map is not moved.
        val bounds = tours
            .map { GeoCoordinate(it.lat, it.lon) }
            .calculateNearby()
            ?: return
        // Launched in the fragment's lifecycleScope, not the view's, because showBounds suspends.
        lifecycleScope.launch {
            showBounds(bounds)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before binding the view, so no adapter or collectors are set up for an empty
        // collection.
        if (argsHolder.tours.isEmpty()) {
            findNavController().popBackStack()
            return
        }

        val binding = FragmentDiscoveryCollectionBinding.bind(view)
        val sizeProvider = SizeProvider(0)
        val adapter = CollectionAdapter(
            view.context,
            sizeProvider,
            { findNavController().popBackStack() },
            ::bookmark,
            ::showMap,
            ::openTour,
            viewModel::onTourFavoriteClicked,
            remoteConfigRepository.getInsightsThreshold(),
            lifecycleScope,
            tourInsightsRepository,
        )
        // The saved scroll position is restored only once the adapter has items; uiState first
        // emits an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.listView.apply {
            this.adapter = adapter
            this.layoutManager = StickyHeadersLinearLayoutManager<CollectionAdapter>(view.context)
            // A null animator turns off all item animations, including for inserts and removals.
            this.itemAnimator = null

            val imageLoader = SingletonImageLoader.get(view.context)
            addOnScrollListener(RecyclerViewPrefetcher(imageLoader, adapter, sizeProvider, 4))
        }

        val uiState = viewModel.uiState
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            uiState.collect { adapter.submitList(it) }
        }

        val eventFlow = viewModel.eventFlow
        // Events emitted while the view is below STARTED have no collector and are dropped, since
        // the flow has no replay.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            eventFlow.collect { event ->
                discoveryNavigationDelegate.onCollectionEvent(event)
            }
        }

        // The flag is reset before expanding, so the next view creation only expands again after
        // another collapse.
        if (shouldExpandSheet) {
            shouldExpandSheet = false
            bottomSheet { expand() }
        }

        // Collapsing the sheet sets the flag, so the next onViewCreated expands it again.
        onBottomSheetCollapsed {
            shouldExpandSheet = true
        }

        animateDragHandle(binding.dragHandle)

        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, CollectionBackCallback(this))
    }
}
