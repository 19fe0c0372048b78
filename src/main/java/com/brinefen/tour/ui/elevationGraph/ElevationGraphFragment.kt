/*
 * Shows a passed-in ElevationGraph as an interactive profile chart with a summary panel beside a
 * map. The graph is read once from the fragment arguments, its totals are formatted into the
 * summary, and scrubbing the chart shows the sample under the finger. Map taps toggle the shared
 * fullscreen state, and the track, photos and any followed track are handed to ResultPublisher for
 * display on the map.
 */
package com.brinefen.tour.ui.elevationGraph

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import basemap.BaseMapFragment
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ElevationGraphBinding
import fullscreen.MapFullscreenStateHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.GeoPoint
import mapclick.MapClickListener
import overlay.TrackOverlay
import screen.ViewUtils
import ui.MapEvent
import utils.FormattedValues
import utils.ResultPublisher
import utils.TourTypeFactory

@AndroidEntryPoint
class ElevationGraphFragment : BaseMapFragment(R.layout.fragment_elevation_graph) {

    @Inject
    lateinit var unitFormatter: FormattedValues

    @Inject
    lateinit var mapFullscreenStateHolder: MapFullscreenStateHolder

    /**
     * The sheet is both required and started in the collapsed state, yet the user can still hide
     * it.
     */
    override val bottomSheetConfig: BottomSheet.BottomSheetConfig.() -> Unit = {
        overrideRequiredState = BottomSheet.State.COLLAPSED
        overrideDefaultState = BottomSheet.State.COLLAPSED
        isHideable = true
    }

    /**
     * Resolved lazily on first use in onViewCreated. API 33 and later use the typed getParcelable
     * overload, older versions cast the untyped result, and the trailing !! throws if the "graph"
     * argument is missing or of another type.
     */
    private val graph by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("graph", ElevationGraph::class.java)
        } else {
            bundle.getParcelable<Parcelable>("graph") as? ElevationGraph
        }!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ElevationGraphBinding.bind(view)

        // Closing the summary finishes the whole hosting activity, not just this fragment.
        binding.summary.setOnCloseClick {
            activity?.finish()
        }

        val dist = unitFormatter.formatDistance(graph.totalDistance)
        val ascent = unitFormatter.formatAscent(graph.totalAscent)
        val duration = unitFormatter.formatDuration(graph.totalDurationSeconds, true)

        val tourType = graph.tourTypeId?.let { TourTypeFactory.tourTypeFor(it) }

        binding.summary.setTotalStats(
            ElevationGraphPointDetailView.TotalStats(
                tourTypeIcon = tourType,
                totalDistance = dist,
                totalAscent = ascent,
                totalDuration = duration,
            ),
        )

        binding.graph.setEnableTouchListener(true)
        binding.graph.setItems(ElevationItemFactory.createItems(screenWidth = ViewUtils.screenSize(this).width, points = graph.points))
        // x is treated as a fraction of the chart width: with 200 points, x = 0.5 selects index
        // 100, and x = 1.0 gives 200, which coerceIn clamps to 199.
        binding.graph.setOnUserScrubListener { x, _ ->
            val index = (x * graph.points.size).toInt().coerceIn(0, graph.points.lastIndex)
            binding.summary.setPointData(graph.points[index])
        }

        // Each map tap flips the fullscreen flag held in mapFullscreenStateHolder.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, object : MapClickListener.Handler {
            override fun onMapClick(point: GeoPoint, event: MapEvent.Click): Any {
                val fullscreenState = mapFullscreenStateHolder.isFullscreen
                fullscreenState.value = !fullscreenState.value
                return true
            }
        })

        // Track and photos are published only when there are points; the followed track below is
        // published whenever it is non-null, even with no points.
        if (graph.points.isNotEmpty()) {
            ResultPublisher.showTrack(this@ElevationGraphFragment, "elevationGraphTrack", graph.points)

            // showPhotos runs in a coroutine on the fragment's own lifecycleScope rather than the
            // view's, so it is cancelled only when the fragment itself is destroyed.
            lifecycleScope.launch {
                ResultPublisher.showPhotos(this@ElevationGraphFragment, this@ElevationGraphFragment.graph.photos)
            }
        }

        graph.followedTrackPoints?.let {
            ResultPublisher.showFollowedTrack(this@ElevationGraphFragment, "elevationGraphFollowedTrack", it, TrackOverlay.Line.PointSource.Reference)
        }
    }
}
