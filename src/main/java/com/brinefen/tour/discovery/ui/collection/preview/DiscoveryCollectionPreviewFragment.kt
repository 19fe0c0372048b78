/*
 * Shows a map preview of the tours held by the injected argsHolder. onViewCreated leaves the
 * screen when the list is empty; otherwise it fills the title and a pluralised count headline and
 * sets mapContent to a single pie-spec layer with one clickable cluster point per tour. onStart
 * runs after onViewCreated and fits the map camera to the tours' bounding box. The view model's
 * fittedMapCamera flag limits that fit to one successful attempt per view model, even across
 * restarts and recreation.
 */
package com.brinefen.tour.discovery.ui.collection.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.databinding.DiscoveryCollectionPreviewFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BoundsLaunchBlock
import unnamed.ClusterPoint
import unnamed.ClusterPointClickAction
import unnamed.CollectionPreviewSheetConfig
import unnamed.ContentLifecycle
import unnamed.Coordinate
import unnamed.CoroutineLauncher
import unnamed.DiscoveryCollectionPreviewArgsHolder
import unnamed.DiscoveryCollectionPreviewViewModel
import unnamed.FragmentLaunchBlock
import unnamed.GeoUtils
import unnamed.IconResourceMap
import unnamed.PieSpec
import unnamed.PreviewDependency
import unnamed.PreviewStore
import unnamed.TourKind
import unnamed.TourListMapFragment

@AndroidEntryPoint
class DiscoveryCollectionPreviewFragment : TourListMapFragment(R.layout.discovery_collection_preview_fragment) {

    @Inject
    lateinit var previewDependency: PreviewDependency

    @Inject
    lateinit var previewStore: PreviewStore

    @Inject
    lateinit var argsHolder: DiscoveryCollectionPreviewArgsHolder

    override val bottomSheetConfig = CollectionPreviewSheetConfig
    override val mapContentLifecycle: ContentLifecycle = ContentLifecycle.Fragment

    /**
     * Lives in the view model rather than the fragment, so the fittedMapCamera flag is kept when
     * the fragment's view or instance is recreated.
     */
    private val viewModel by viewModels<DiscoveryCollectionPreviewViewModel>()

    override fun onStart() {
        super.onStart()

        // onStart runs every time the fragment becomes visible again, so without this check each
        // return would launch the camera fit again.
        if (!viewModel.fittedMapCamera) {
            // The bounds come from every tour's lat/lon pair, and boundsOf may return null.
            val bounds = GeoUtils.boundsOf(argsHolder.tours.map { Coordinate(it.lat, it.lon) })
            // Only fit the camera once a bounding box could be computed
            if (bounds != null) {
                // The flag is set only when bounds exist, so a null result leaves it false and the
                // next onStart tries again.
                viewModel.fittedMapCamera = true
                // Launched in the fragment's lifecycle scope, not the view lifecycle scope used in
                // onViewCreated.
                CoroutineLauncher.launch(
                    lifecycle.coroutineScope,
                    null,
                    null,
                    BoundsLaunchBlock(this, bounds, null, 15),
                    3
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no tours there is nothing to show, so the fragment navigates up and returns before
        // binding views or building map content.
        if (argsHolder.tours.isEmpty()) {
            findNavController().navigateUp()
            return
        }

        with(DiscoveryCollectionPreviewFragmentBinding.bind(view)) {
            closeImageButton.setOnClickListener {
                findNavController().navigateUp()
            }

            titleTextView.text = argsHolder.title

            // The size serves both to pick the plural form and as the format argument; for 3 tours
            // the quantity-3 form is chosen and 3 is substituted into it.
            headlineTextView.text = resources.getQuantityString(
                R.plurals.count_of_sports_headline,
                argsHolder.tours.size,
                argsHolder.tours.size
            )

            // Captured once, so every point's click action gets this same list along with its own
            // tour.
            val currentTours = argsHolder.tours
            // The single layer has one point per tour; the id is the tour id as a string, and the
            // icon is looked up from the tour type.
            mapContent = (
                listOf(
                    PieSpec(
                        "collectionPreview",
                        TourKind.Tour,
                        currentTours.map { tour ->
                            ClusterPoint(
                                id = tour.id.toString(),
                                iconRes = IconResourceMap.getIconResId(tour.type),
                                location = Coordinate(tour.lat, tour.lon),
                                onClick = ClusterPointClickAction(
                                    this@DiscoveryCollectionPreviewFragment,
                                    tour,
                                    currentTours,
                                    9
                                )
                            )
                        }
                    )
                )
            )

            // Uses the view lifecycle scope, so this block is tied to the view and is cancelled
            // when the view is destroyed, unlike the launch in onStart.
            val viewLifecycleOwner = viewLifecycleOwner
            CoroutineLauncher.launch(
                viewLifecycleOwner.lifecycle.coroutineScope,
                null,
                null,
                FragmentLaunchBlock(this@DiscoveryCollectionPreviewFragment, null, 22),
                3
            )
        }
    }
}
