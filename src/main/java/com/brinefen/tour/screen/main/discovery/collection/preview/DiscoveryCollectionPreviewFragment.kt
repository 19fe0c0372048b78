/*
 * Shows a bottom sheet previewing a collection of tours and mirrors them as markers on the map,
 * reading everything from the navigation arguments. onStart replaces the map content with one tour
 * layer holding a marker per tour, each with an OpenTourAction for that tour. When bounds can be
 * computed from the tour coordinates, it then waits for the map controller and animates the camera
 * to fit them with 16 dp padding. onViewCreated fills the title and a pluralized tour count and
 * wires the close button to dismiss.
 */
package com.brinefen.tour.screen.main.discovery.collection.preview

import activitytype.ActivityTypeCategoryLoadHelper
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bottomsheet.MapBottomSheet
import collectionpreview.BottomSheetFragment
import collectionpreview.CollectionBottomSheetConfig
import collectionpreview.CollectionPreviewArgs
import collectionpreview.OpenTourAction
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDiscoveryStartCollectionPreviewBinding
import di.Dependency
import geo.Coordinate
import geometry.boundsOf
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapcontent.MapContent
import mapcontent.MapFeature
import util.dp

@AndroidEntryPoint
class DiscoveryCollectionPreviewFragment : BottomSheetFragment(R.layout.fragment_discovery_start_collection_preview) {

    @Inject
    lateinit var dependency: Dependency

    override val bottomSheetConfig: (MapBottomSheet.Config) -> Unit = CollectionBottomSheetConfig(0)

    private val args: CollectionPreviewArgs by navArgs()

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so returning to the fragment rebuilds the layer and fits the
        // camera again.
        setMapContent(
            listOf(
                MapContent.Layer(
                    "collectionPreview",
                    MapContent.Layer.Type.Tour,
                    args.tours.map { tour ->
                        MapFeature.Marker.TourMarker(
                            tour.id.toString(),
                            ActivityTypeCategoryLoadHelper.getIcon(tour.type),
                            Coordinate(tour.lat, tour.lon),
                            OpenTourAction(this, tour)
                        )
                    },
                    null
                )
            )
        )

        // When boundsOf yields null, the marker layer stays set but the camera is not moved.
        val bounds = boundsOf(args.tours.map { Coordinate(it.lat, it.lon) }) ?: return

        // The wait for the controller is tied to the fragment's lifecycle and is cancelled if the
        // fragment is destroyed first.
        this.lifecycleScope.launch {
            val mapController = getMapControllerSuspend()

            // IntArray(4) fills all four padding entries with the same 16 dp value.
            mapController.animateToBounds(bounds, IntArray(4) { 16.dp })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentDiscoveryStartCollectionPreviewBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.title.text = args.title
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. With 3 tours, for example, the form for 3 is chosen and then formatted with 3.
        binding.subtitle.text = resources.getQuantityString(R.plurals.x_tours, args.tours.size, args.tours.size)
    }
}
