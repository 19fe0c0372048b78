/*
 * Shows a point of interest in a bottom sheet, with a list of detail rows and a single map marker.
 * When the view is created, it wires up three view model flows. The item list fills the adapter
 * and switches the Compose area between empty and items content. The current POI places and
 * centres the marker. One-off events open the POI, tour or geo-object detail screen. Collapsing
 * the sheet closes the screen.
 */
package com.brinefen.tour.app.screen.poi.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.BaseBottomSheetFragment
import base.EmptyContent
import base.ItemsContent
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.navigation.TourIdentifier
import com.brinefen.tour.app.view.recyclerview.sticky_headers.StickyHeadersLinearLayoutManager
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventPOI
import com.brinefen.tour.core.usageTracking.events.UsageTrackingEventTour
import common.FormattedValues
import common.launchAndCollectLatestIn
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPoiDetailBinding
import directions.GeoObjectDetailDirection
import directions.PoiDetailDirection
import directions.TourDetailDirection
import display.windowSize
import extensions.setup
import io.AppSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapcontent.MapElement
import nav.navigateSafe

@AndroidEntryPoint
class PoiDetailFragment : BaseBottomSheetFragment(R.layout.fragment_poi_detail) {

    /**
     * Applies no changes to the bottom sheet configuration.
     */
    override val bottomSheetConfig: (BottomSheet.BottomSheetConfig.() -> Unit) = {}

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment
     * itself.
     */
    private val viewModel by viewModels<PoiDetailViewModel>()

    @Inject
    lateinit var viewModelFactory: FormattedValues

    @Inject
    lateinit var appSettings: AppSettingsRepo

    /**
     * Pops this destination off the back stack and returns to the previous screen.
     */
    private fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout passed to the base constructor.
        val binding = FragmentPoiDetailBinding.bind(view)
        animateDragHandle(binding.bottomSheetDragHandleView)

        setup(this)
        // Collapsing the sheet is treated as dismissing it, so the detail screen closes.
        onBottomSheetCollapsed { navigateUp() }

        // Images span the window minus the item margin on both sides. For example, a 1080 px
        // window with a 16 px margin gives 1080 - 2 * 16 = 1048 px.
        val imageWidth = windowSize(this).width - resources.getDimension(R.dimen.tour_search_item_margin) * 2
        val imageHeight = resources.getDimension(R.dimen.tour_search_item_image_height)

        // The float pixel sizes are truncated to whole pixels by toInt.
        val adapter = PoiDetailAdapter(imageWidth.toInt(), imageHeight.toInt(), resources.getDimension(R.dimen.tour_search_small_map_image).toInt(), this)
        // Scroll state is restored only once the adapter holds items, not against the empty list
        // present before the first emission.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<PoiDetailAdapter>(view.context)

        // An empty list swaps in the empty content but submits nothing, so the adapter keeps
        // whatever list it last received.
        viewModel.items.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            if (it.isEmpty()) {
                binding.composeView.setContent(EmptyContent)
            } else {
                binding.composeView.setContent(ItemsContent)
                adapter.submitList(it)
            }
        }

        viewModel.poi.launchAndCollectLatestIn(this, Lifecycle.State.STARTED) {
            // With no POI the map markers are cleared, and the return skips centring the map.
            if (it == null) {
                setMapContent(emptyList())
                return@launchAndCollectLatestIn
            }

            // Sets one marker under a fixed id. The bottom anchor puts the pin's tip on the POI
            // location.
            setMapContent(
                listOf(
                    MapElement.Marker(
                        markerId = "poiMarker",
                        icon = MapElement.Marker.Embedded.Drawable(R.drawable.ic_poi_highlight),
                        location = it.location,
                        anchor = MapElement.Marker.Anchor.Bottom,
                    )
                )
            )

            // Suspends until the map controller is available, then centres the map on the POI
            // after its marker has been set.
            getMapControllerSuspend().setLocation(
                location = it.location,
            )
        }
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Unlike the two flows above, it is not given a lifecycle state.
        viewModel.events.onEach {
            when (it) {
                is PoiDetailViewModel.Event.Poi -> {
                    // The source tag records for usage tracking that this POI was opened from a
                    // detail screen.
                    findNavController().navigateSafe(
                        PoiDetailDirection(
                            id = it.id,
                            source = UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL
                        ),
                        null
                    )
                }
                is PoiDetailViewModel.Event.Tour -> {
                    findNavController().navigateSafe(
                        TourDetailDirection(
                            identifier = TourIdentifier.Id(it.id),
                            source = UsageTrackingEventTour.TourSource.PoiDetail,
                        ),
                        null
                    )
                }
                is PoiDetailViewModel.Event.GeoObject -> {
                    findNavController().navigateSafe(
                        GeoObjectDetailDirection(
                            identifier = it.geoObject,
                            source = UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT,
                            directionAction = null,
                            cancelOnTap = false,
                        ),
                        null
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
