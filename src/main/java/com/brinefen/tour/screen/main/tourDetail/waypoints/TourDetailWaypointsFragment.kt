/*
 * Shows a tour's waypoint details in the bottom sheet and on the map, driven by view-model flows
 * collected against this fragment. The header flow fills the title, elevation and subtitle, and
 * also places one colored marker for the selected waypoint and moves the camera to it. The
 * waypoints flow rebuilds the list adapter, and the track flow redraws the route line. List taps
 * and the close and back buttons only forward to the view model.
 */
package com.brinefen.tour.screen.main.tourDetail.waypoints

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bottomsheet.BottomSheetContainer.BottomSheetConfig
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTourDetailWaypointsBinding
import format.UnitFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import mapcontent.MapFeature.MapContentItem
import mapcontent.MapTrack
import tourdetail.TourDetailBaseFragment
import tourdetail.TourDetailWaypointsFragmentArgs
import tourdetail.WaypointAdapter
import util.launchAndCollectLatestIn
import util.updateTracks
import waypoint.WaypointColors

@AndroidEntryPoint
class TourDetailWaypointsFragment : TourDetailBaseFragment(R.layout.fragment_tour_detail_waypoints) {

    /**
     * An empty block applies no changes to the sheet configuration.
     */
    override val bottomSheetConfig: BottomSheetConfig.() -> Unit = {}

    @Inject
    lateinit var unitFormatter: UnitFormatter

    val viewModel: TourDetailWaypointsViewModel by viewModels()
    private val navArgs: TourDetailWaypointsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTourDetailWaypointsBinding.bind(view)

        viewModel.headerFlow.launchAndCollectLatestIn(this) { header ->
            binding.title.text = header?.title
            // The elevation view is hidden when either the header or its elevation is null; a null
            // header also clears the title and subtitle text.
            binding.elevation.isVisible = header?.elevation != null
            binding.elevation.text = header?.elevation?.text

            binding.subtitle.text = header?.subtitle
        }

        binding.closeButton.setOnClickListener { viewModel.onCloseClick() }
        binding.backButton.setOnClickListener { viewModel.onBackClick() }

        // Null emissions are dropped so the current list stays shown; each non-null value builds a
        // fresh adapter.
        viewModel.waypointsFlow.filterNotNull().launchAndCollectLatestIn(this) { waypoints ->
            binding.list.adapter = WaypointAdapter(
                true,
                waypoints.items.orEmpty().map { it.id },
                waypoints.duration,
                unitFormatter,
            ) { position ->
                val item = waypoints.items?.get(position) ?: return@WaypointAdapter
                viewModel.waypointClicked.value = item
            }
        }

        // Replace the waypoint marker on the map and move the camera to the selected waypoint
        viewModel.headerFlow.filterNotNull().launchAndCollectLatestIn(this) { header ->
            val mapContent = mapContent.filterNot { it.id == "waypoint_item" }
            val waypointColor = WaypointColors.of(
                header.id.waypoint.type,
                header.id.waypoint.color,
            )

            this@TourDetailWaypointsFragment.mapContent = mapContent + MapContentItem(
                "waypoint_item",
                MapContentItem.Icon.Color(waypointColor),
                header.id.waypoint.position,
            )

            // The camera moves only after the marker has been added to the map content.
            getMapControllerSuspend().moveCamera(header.id.waypoint.position)
        }

        viewModel.trackFlow.launchAndCollectLatestIn(this) { tracks ->
            updateTracks("waypointsFragmentTrack", tracks.orEmpty(), MapTrack.Style.Type.General)
        }
    }
}
