/*
 * Shows a preview of one search-result tour. It has a collapsed bottom sheet with the tour's
 * details and a track preview, and the map shows clusters of every tour passed in the navigation
 * args. Each start fills the cluster layer with those tours and selects the initial one, and each
 * stop clears the layer and resets the map mode. The view model's item flow drives the binding,
 * the track preview and the track drawn on the map. Map taps pick a tour through the view model,
 * and the onDragging callback opens the detail screen of the tour currently shown.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchPreviewBinding
import directions.TourDetailDirection
import flowutil.launchAndCollectLatestIn
import geometry.downsample
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import map.ClusterLayer
import map.MapController
import map.MapInteractionListener
import mapsupport.MapMode
import mapsupport.clusterLayer
import mapsupport.mapViewHandler
import mapsupport.resetMapMode
import mapsupport.showTrackOnMap
import mapview.MapViewHandlerImpl
import navigation.navigateSafely
import searchpreview.HintNavigationFragment
import searchpreview.SearchPreviewFragmentArgs
import settings.SettingsRepository
import units.dp

@AndroidEntryPoint
class SearchPreviewFragment :
    HintNavigationFragment(R.id.nav_host_fragment, R.layout.fragment_search_preview),
    MapInteractionListener {

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var settings: SettingsRepository

    private val navArgs by navArgs<SearchPreviewFragmentArgs>()

    private val viewModel: SearchPreviewViewModel by viewModels()

    init {
        bottomsheet {
            // 4: collapsed
            setState(4)
            setPeekHeight(144.dp, defaults.expandedOffset)
            // Hiding is disabled, so the sheet cannot go below its collapsed peek height.
            disableHiding()
        }
    }

    /**
     * Cluster drags are never handled here; this always returns false.
     */
    override suspend fun onClusterDragStart(
        mapView: MapViewHandlerImpl,
        lng: Double,
        lat: Double,
    ): Boolean = false

    // Zooms into a tapped cluster or selects the tapped tour of the preview list.
    override suspend fun selectTourAtPoint(mapView: MapViewHandlerImpl, lng: Double, lat: Double): Boolean {
        val clusterLayer = clusterLayer()
        return when (val cluster = clusterLayer.itemAt(lng, lat)) {
            is ClusterLayer.ClickResult.Cluster -> {
                // Zooms to the cluster's area and returns true to mark the tap as handled.
                mapViewHandler().zoomTo(lng, lat, cluster.area)
                true
            }
            is ClusterLayer.ClickResult.Item -> {
                // Item ids are strings, so "42" matches the tour with id 42. A non-numeric id or
                // an id not found in navArgs.tours gives false.
                cluster.id.toLongOrNull()?.let { id ->
                    navArgs.tours.firstOrNull { it.id == id }?.let { tour ->
                        clusterLayer.select(tour.asClusterPoint)
                        viewModel.select(tour.toBasicTour())
                        true
                    }
                } ?: false
            }
            // The tap hit neither a cluster nor an item.
            null -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the addListener call at the end of onViewCreated.
        mapViewHandler().removeListener(this)
    }

    override fun onStart() {
        super.onStart()
        clusterLayer().update(navArgs.tours.map { it.asClusterPoint })
        // Select runs after update, so the selected point is part of the layer's new points.
        clusterLayer().select(navArgs.tour.asClusterPoint)
    }

    override fun onStop() {
        super.onStop()
        // Empties the layer so the result clusters do not stay on the map while the fragment is
        // stopped.
        clusterLayer().update(emptyList())
        resetMapMode(MapMode.General)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSearchPreviewBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this

        // Nulls are skipped until the first item arrives. With collectLatest, a newer item cancels
        // unfinished work for the previous one. The preview is downsampled to 200 points, while
        // the map gets every point.
        viewModel.item.filterNotNull().launchAndCollectLatestIn(this) { item ->
            binding.item = item
            binding.trackPreview.setPoints(downsample(200, item.points))
            showTrackOnMap(item.points, MapMode.General, true)
        }

        // Shows the tour from the args first. Taps on map items later replace it through select.
        viewModel.select(navArgs.tour.toBasicTour())

        onDragging {
            // Falls back to the args tour while the view model has no item yet.
            val id = viewModel.item.value?.id ?: navArgs.tour.id
            findNavController().navigateSafely(
                TourDetailDirection(
                    TourIdentifier.Id(id),
                    UsageTrackingEventTour.TourSource.SearchPreview,
                    false,
                ),
                null,
            )
            performHapticFeedback(view)
        }

        mapViewHandler().addListener(this)
    }
}
