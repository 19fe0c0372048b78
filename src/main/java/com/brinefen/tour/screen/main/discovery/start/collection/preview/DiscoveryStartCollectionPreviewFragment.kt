/*
 * Shows a preview of a tour collection passed in as navigation arguments: a bottom sheet with the
 * collection title and tour count, plus one map marker per tour. onViewCreated fills the static
 * texts, while onStart sets the map content and fits the camera each time the fragment starts.
 * Each marker tap goes to TourClickHandler, with this fragment as parent.
 */
package com.brinefen.tour.screen.main.discovery.start.collection.preview

import preview.CollectionPreviewFragmentArgs
import preview.MapBottomSheetFragment
import preview.TourClickHandler
import bottomsheet.BottomSheetLayout
import viewmodel.ViewModelFactory
import tourtype.TourTypeMapper
import mapcontent.MapContent
import mapcontent.MapItem
import geo.GeoPoint
import bounds.BoundsCalculator
import dimens.DimensUtil
import databinding.DiscoveryStartCollectionPreviewBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoveryStartCollectionPreviewFragment : MapBottomSheetFragment(R.layout.discovery_start_collection_preview) {
    private val args by navArgs<CollectionPreviewFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The sheet sizes itself to its contents, opens expanded and can be neither dragged nor
     * hidden, so only the close button leaves the screen.
     */
    override val bottomSheetConfig: BottomSheetLayout.Config.() -> Unit = {
        fitContents = true
        state = BottomSheetBehavior.STATE_EXPANDED
        hideable = false
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DiscoveryStartCollectionPreviewBinding.bind(view)
        binding.apply {
            buttonClose.setOnClickListener { findNavController().popBackStack() }
            titleTextView.text = args.title
            // The tour count is passed twice: once to pick the plural form and once as the format
            // argument, so 3 tours selects the plural form with the number 3.
            descriptionTextView.text = resources.getQuantityString(
                R.plurals.n_tours,
                args.tours.size,
                args.tours.size
            )
        }
    }

    override fun onStart() {
        super.onStart()

        val tours = args.tours
        // The marker id is the tour id as a string, and the marker type comes from TourTypeMapper.
        val tourPreviewContent = tours.map { parcelableBasicTour ->
            MapItem.Kind.Marker(
                id = "${parcelableBasicTour.id}",
                typeId = TourTypeMapper.toTypeId(parcelableBasicTour.type),
                center = GeoPoint(latitude = parcelableBasicTour.lat, longitude = parcelableBasicTour.lon),
                onClickListener = TourClickHandler(
                    parent = this,
                    tour = parcelableBasicTour,
                )
            )
        }
        // The map gets a single collection that holds every tour marker.
        setMapContent(
            listOf(
                MapContent.Collection(
                    id = "collectionPreview",
                    kind = MapContent.Collection.Kind.Tour,
                    entries = tourPreviewContent,
                    null,
                )
            )
        )

        // Zoom the map so that all tours of the collection are visible
        val bounds = tours.map { GeoPoint(latitude = it.lat, longitude = it.lon) }
            .let { BoundsCalculator.calculate(it) }
            ?: return
        // If BoundsCalculator returns null, onStart returns before this point and the camera is
        // not moved. Otherwise the fit runs in lifecycleScope because getMapControllerSuspend
        // suspends, and it applies 16dp of padding on all four sides.
        lifecycleScope.launch {
            getMapControllerSuspend().fit(bounds, padding = IntArray(4) { DimensUtil.dp(16) })
        }
    }
}
