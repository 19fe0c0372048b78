/*
 * Shows a point of interest in a bottom sheet, with a list below it and a marker on the map. The
 * view model drives the screen through three streams. The list state chooses between an empty
 * composable and a list shown in the RecyclerView adapter. The selected POI sets the map marker
 * and moves the camera to it. One-off events open another POI, a tour or a geo object through the
 * navigation controller. Collapsing the sheet returns to the previous destination.
 */
package com.brinefen.tour.screen.poi.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.DefaultBottomSheetConfig
import bottomsheet.PoiDetailComposables
import com.brinefen.tour.R
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPoiDetailBinding
import insets.digestSystemFits
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapcontent.MapContent
import nav.navigateSafe
import navgraph.OpenGeoObjectAction
import navgraph.OpenPoiAction
import navgraph.OpenTourAction
import preferences.AppSettings
import sheet.BottomSheetSettings
import util.UnitFormatter
import util.launchAndCollectLatestIn
import util.screenSize

@AndroidEntryPoint
class PoiDetailFragment : BaseBottomSheetFragment(R.layout.fragment_poi_detail) {

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var settings: AppSettings

    val viewModel: PoiDetailViewModel by viewModels()
    /**
     * Created once per fragment instance and returned by getBottomSheetConfig, so the base class
     * receives the same options object on every call.
     */
    private val bottomSheetConfig = DefaultBottomSheetConfig()

    fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun getBottomSheetConfig(): Function1<BottomSheetSettings.BottomSheetOptions, Unit> = bottomSheetConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPoiDetailBinding.bind(view)
        animateDragHandle(binding.bottomSheetDragHandleView)
        digestSystemFits()

        // Collapsing the sheet closes this screen by navigating up from this destination.
        onBottomSheetCollapsed { navigateUp() }

        // Item width is the screen width minus the horizontal margin on both sides, cut to whole
        // pixels. For example, a 1080 px screen with a 16 px margin gives 1080 - 32 = 1048.
        val nestedTypeSmall = (screenSize().width - resources.getDimension(R.dimen.tour_search_item_margin) * 2).toInt()
        val height = resources.getDimension(R.dimen.tour_search_item_image_height).toInt()
        val mapSize = resources.getDimension(R.dimen.tour_search_small_map_image).toInt()
        val poiAdapter = PoiDetailAdapter(nestedTypeSmall, height, mapSize, this)

        // The saved scroll position is not restored until the adapter has items, so a restore
        // after recreation is not used up on the initially empty list.
        poiAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.adapter = poiAdapter
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<PoiDetailAdapter>(view.context)

        viewModel.uiState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { poiList ->
            if (poiList.isEmpty()) {
                // An empty result switches the compose area to the empty state and submits
                // nothing, so the adapter keeps the last list it was given.
                binding.composeView.setContent(PoiDetailComposables.empty)
            } else {
                binding.composeView.setContent(PoiDetailComposables.content)
                poiAdapter.differ.submitList(poiList, null)
            }
        }

        // Shows a marker for the POI on the map and moves the camera to it
        viewModel.poiState.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) { poi ->
            if (poi == null) {
                // An empty content list removes any marker left from a previously shown POI.
                setMapContent(emptyList())
            } else {
                setMapContent(
                    listOf(
                        MapContent.Marker(
                            "poiMarker",
                            MapContent.Marker.Icon.Resource(R.drawable.ic_poi_highlight),
                            poi.location,
                            MapContent.Marker.Anchor.Bottom
                        )
                    )
                )
                // The camera moves only when a POI is present, and only after its marker has been
                // set.
                getMapControllerSuspend().animateTo(poi.location)
            }
        }

        // Events are collected in the view lifecycle scope and are not limited to the STARTED
        // state, so they are handled for as long as the view exists. Each event type maps to one
        // navigation action and passes no extra arguments bundle.
        viewModel.events.onEach { event ->
            when (event) {
                is PoiDetailViewModel.Event.ShowPoi -> {
                    findNavController().navigateSafe(
                        OpenPoiAction(UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL, event.poiId),
                        null
                    )
                }
                is PoiDetailViewModel.Event.ShowTour -> {
                    findNavController().navigateSafe(
                        OpenTourAction(TourIdentifier.Id(event.tourId), UsageTrackingEventTour.TourSource.PoiDetail),
                        null
                    )
                }
                is PoiDetailViewModel.Event.ShowGeoObject -> {
                    findNavController().navigateSafe(
                        OpenGeoObjectAction(event.geoObject, UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT, null, false),
                        null
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
