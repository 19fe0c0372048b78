/*
 * Shows a discovery collection of tours as map markers, zooms the map to fit them, and fills the
 * sheet's title, tour-count subtitle and close button from the navigation arguments. Map content
 * and camera are set in onStart, so they are reapplied each time the fragment starts, while views
 * are bound once in onViewCreated.
 */
package com.brinefen.tour.app.screen.main.discovery.collection.preview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheet
import collectionpreview.BaseCollectionPreviewFragment
import collectionpreview.BottomSheetConfigHolder
import collectionpreview.CollectionPreviewCloseListener
import collectionpreview.DiscoveryCollectionArgs
import collectionpreview.TourClickListener
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDiscoveryStartCollectionPreviewBinding
import dimens.dp
import geo.Coordinate
import geo.toBounds
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapcontrol.MapControllerProvider
import mapdata.MapData
import mapdata.MapFeature
import tourtype.TourTypeMapper

@AndroidEntryPoint
class DiscoveryCollectionPreviewFragment :
    BaseCollectionPreviewFragment(R.layout.fragment_discovery_start_collection_preview) {

    @Inject
    lateinit var mapController: MapControllerProvider

    override val bottomSheetConfig: (BottomSheet.BottomSheetConfig.() -> Unit) = BottomSheetConfigHolder()

    private val navArgs: DiscoveryCollectionArgs by navArgs()

    override fun onStart() {
        super.onStart()

        // One map element holds a marker per tour, keyed by the tour id as a string and typed
        // through TourTypeMapper; each marker gets its own click listener for that tour.
        setMapContent(
            listOf(
                MapData.MapDataElement(
                    "collectionPreview",
                    MapData.MapDataElement.MapDataElementType.Tour,
                    navArgs.tours.map { tour ->
                        MapFeature.Marker.MapDataElementFeature(
                            tour.id.toString(),
                            TourTypeMapper.toFeatureType(tour.type),
                            Coordinate(tour.lat, tour.lon),
                            TourClickListener(this, tour, 0),
                        )
                    },
                    null,
                )
            )
        )

        // When toBounds yields null, onStart returns here and the camera is left unchanged.
        val bounds = navArgs.tours
            .map { Coordinate(it.lat, it.lon) }
            .toBounds()
            ?: return

        // The controller is awaited inside a coroutine, so fitting the bounds can finish after
        // onStart has returned.
        lifecycleScope.launch {
            val mapController = getMapControllerSuspend()
            mapController.fitBounds(
                path = bounds,
                padding = IntArray(4 as Int) { 16.dp },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDiscoveryStartCollectionPreviewBinding.bind(view)

        binding.close.setOnClickListener(CollectionPreviewCloseListener(this))

        binding.title.text = navArgs.title
        // The tour count is passed both as the plural selector and as the format argument, so 3
        // tours picks the plural form and prints 3.
        binding.subtitle.text = resources.getQuantityString(
            R.plurals.x_tours,
            navArgs.tours.size,
            navArgs.tours.size
        )
    }

}
