/*
 * Shows one waypoint: the view model's state fills the title, subtitle and elevation views, and
 * also swaps a single waypoint marker on the map and moves the map to it. The waypoint source
 * comes lazily from the fragment arguments. A Compose list shows the view model's list content,
 * and the view model's tracks are drawn in the general style.
 */
package com.brinefen.tour.feature.waypoints

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.BaseFragment
import base.CloseListener
import base.ImageViewerState
import base.ShowDetailsListener
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWaypointsBinding
import extras.CreationExtrasProducer
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import mapdata.MapAnnotation
import mapdata.TrackSource
import sheetconfig.BottomSheetConfigLambda
import theme.WaypointsScaffold
import ui.launchAndCollectLatestIn
import ui.track

@AndroidEntryPoint
class WaypointsFragment : BaseFragment(R.layout.fragment_waypoints) {
    @Inject
    lateinit var navigator: ImageViewerState

    override val bottomSheetConfig: (BottomSheet.Config) -> Unit = BottomSheetConfigLambda(1)

    /**
     * Lazy, so the arguments are read only on first use; the !! below throws if "waypointsSource"
     * is missing or holds another type.
     */
    val waypointsSource: WaypointsSourceIdentifierParcelable by lazy {
        val arguments = requireArguments()
        val waypointSource =
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(
                    "waypointsSource",
                    WaypointsSourceIdentifierParcelable::class.java,
                )
            } else {
                arguments.getParcelable<Parcelable>(
                    "waypointsSource",
                ) as? WaypointsSourceIdentifierParcelable
            }
        waypointSource!!
    }

    private val viewModel: WaypointsViewModel by viewModels(
        extrasProducer = CreationExtrasProducer(2, this),
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentWaypointsBinding.bind(view)

        // filterNotNull skips null states, so the views keep their earlier text until a state
        // arrives.
        viewModel.state.filterNotNull().launchAndCollectLatestIn(this) { state ->
            binding.title.text = state.title
            binding.subtitle.text = state.subtitle
            // The elevation view is hidden when the position has no altitude.
            binding.elevation.isVisible = state.position.altitude != null
            binding.elevation.text = state.elevationText
        }

        binding.closeButton.setOnClickListener(CloseListener(this))
        binding.actionShowDetails.setOnClickListener(ShowDetailsListener(this))

        binding.waypointsList.setContent {
            val content = viewModel.listContent.collectAsState()

            WaypointsScaffold {
                WaypointsContent(this@WaypointsFragment, content)
            }
        }

        // A second collector of the same state drives the map; removing every annotation with the
        // fixed id "waypoint_item" before adding one keeps at most one such marker in mapContent.
        viewModel.state.filterNotNull().launchAndCollectLatestIn(this) { state ->
            // Replace the previous waypoint marker and move the map to the new one
            mapContent = mapContent.filter { it.id != "waypoint_item" } +
                MapAnnotation.WaypointItem(
                    "waypoint_item",
                    MapAnnotation.WaypointItem.Icon.IconResource(state.icon),
                    state.position,
                )

            // mapContent is updated before the map controller is awaited.
            val mapController = getMapControllerSuspend()
            mapController.setPosition(state.position)
        }

        // A null tracks value is passed on as an empty list under the same track id.
        viewModel.tracks.launchAndCollectLatestIn(this) {
            track(
                this@WaypointsFragment,
                "waypointsFragmentTrack",
                it ?: emptyList(),
                TrackSource.Style.Kind.General,
            )
        }
    }
}
