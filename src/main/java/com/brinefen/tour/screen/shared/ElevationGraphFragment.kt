/*
 * Shows a tour's elevation profile in a bottom sheet, built entirely from the tour data passed in
 * the navigation arguments. When the view is created, it formats the tour totals into the point
 * detail view and hands the points to the graph view. It also wires scrubbing, so that touching
 * the graph fills the detail view with that point's altitude, distance and time from start. The
 * points, photos and any followed track are passed to ElevationGraphEvents under fixed keys. The
 * injected formatters are lateinit and are read during onViewCreated.
 */
package com.brinefen.tour.screen.shared

import Ab.BottomSheetConfig
import C8.ElevationGraphBinding
import D5.DateFormatter
import H8.TrackOverlay
import La.Tracking
import X6.ElevationGraphEvents
import X6.toTourType
import Z6.BottomSheets.BottomSheetSettings
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.brinefen.tour.view.ElevationGraphPointDetailView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kc.BottomSheetFragment
import kc.ElevationGraphArgs
import kotlinx.coroutines.launch
import m7.UnitFormatter
import q6.screenSize
import yc.ElevationItems

@AndroidEntryPoint
class ElevationGraphFragment : BottomSheetFragment(R.layout.elevation_graph) {
    private val bottomSheetConfig = BottomSheetConfig(2)
    /**
     * Returns the same config instance on every call; it is created once with the fragment.
     */
    override fun getBottomSheetConfig(): BottomSheetSettings.() -> Unit = bottomSheetConfig

    private val navArgs: ElevationGraphArgs by navArgs()

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var dateFormatter: DateFormatter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ElevationGraphBinding.bind(view)

        // Closing the detail view pops the back stack, which leaves this screen rather than only
        // hiding the detail.
        binding.pointDetailView.setOnCloseClick {
            findNavController().popBackStack()
        }

        val formattedDistance = unitFormatter.formatDistance(navArgs.tourData.totalDistance)
        val formattedUp = unitFormatter.formatAscent(navArgs.tourData.totalAscent)
        val formattedDuration = unitFormatter.formatDuration(navArgs.tourData.totalDurationSeconds, true)

        // A missing tour type id leaves the type null in the totals.
        val tourType = navArgs.tourData.tourTypeId?.toTourType()
        binding.pointDetailView.setTotalStats(
            ElevationGraphPointDetailView.TotalStats(
                tourType,
                formattedDistance,
                formattedUp,
                formattedDuration,
            ),
        )

        binding.elevationGraphView.setEnableTouchListener(true)
        // Items are sized to the full screen width, not to the graph view's own measured width.
        binding.elevationGraphView.setItems(
            ElevationItems.build(
                width = screenSize().width,
                points = navArgs.tourData.points,
            ),
        )

        // A null point hides the detail view; any other point shows it and refills it on every
        // callback.
        binding.elevationGraphView.onUserScrubListener = { point ->
            if (point != null) {
                binding.pointDetailView.isVisible = true

                // Only the cumulative values at the point are filled; the segment fields and both
                // images stay null.
                val data = ElevationGraphPointDetailView.ElevationGraphPointData(
                    formattedAltitude = unitFormatter.formatAltitude(point.altitude, UnitFormatter.Display.AUTO),
                    formattedDistanceTotal = unitFormatter.formatDistance(point.distance, UnitFormatter.Display.AUTO),
                    formattedTimeFromStart = unitFormatter.formatDuration(point.objectiveDurationInSeconds, zeroPlaceholder = true),
                    formattedDuration = null,
                    formattedDistance = null,
                    mapScreenshot = null,
                    photo = null,
                )
                // The point's index, widened to Long, identifies it in the detail view.
                binding.pointDetailView.setGraphPointData(point.index.toLong(), data)
            } else {
                binding.pointDetailView.isVisible = false
            }
        }

        Tracking.trackScreen(this)

        // With no points, neither the elevation points nor the photos are sent. Photos are set in
        // the fragment's lifecycleScope, so that work is cancelled when the fragment is destroyed.
        if (navArgs.tourData.points.isNotEmpty()) {
            ElevationGraphEvents.setElevationPoints(this, key = "elevationGraphTrack", points = navArgs.tourData.points)
            lifecycleScope.launch {
                ElevationGraphEvents.setPhotos(this@ElevationGraphFragment, navArgs.tourData.photos)
            }
        }

        // The followed track is optional and is passed with the Reference line style under its own
        // key, apart from the tour's points.
        navArgs.tourData.followedTrackPoints?.let {
            ElevationGraphEvents.setTrackPoints(
                this,
                key = "elevationGraphFollowedTrack",
                pointsList = it,
                style = TrackOverlay.Line.Style.Reference,
            )
        }
    }
}
