/*
 * Shows tour totals (distance, ascent, duration and tour type icon) together with the values of
 * one track point (altitude, distance, time, speed and heart rate). The constructor inflates the
 * layout, looks up each required child view by ID and builds a binding from them, failing at once
 * if any view is absent. Callers push data in through setTotalStats and setTrackPoint. Taps on the
 * close icon are forwarded to onCloseClick.
 */
package com.brinefen.tour.core.ui.elevationGraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import c20.b_2
import com.brinefen.tour.R
import com.brinefen.tour.core.ui.view.UnitFormattingTextView
import kj.TourTypeIcon
import kj.UnitFormatter
import kj.setTourTypeIcon
import la0.ViewFinder
import vj.UnitFormatterAppComponent
import wj.ElevationGraphPointDetailBinding

class ElevationGraphPointDetailView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Fetched once at construction from the UnitFormatterAppComponent reached through the
     * application context; setTrackPoint uses it to format the raw per-point numbers.
     */
    val unitFormatter: UnitFormatter =
        b_2.b(context.applicationContext, UnitFormatterAppComponent::class.java).unitFormatter()
    /**
     * Read only when the close icon is tapped, so it can be assigned after construction; while it
     * is null, taps do nothing.
     */
    var onCloseClick: (() -> Unit)? = null

    /**
     * Assigned once in init and never cleared, so the non-null accessor below cannot fail after
     * construction.
     */
    private val _binding: ElevationGraphPointDetailBinding?
    private val binding get() = _binding!!

    data class TotalStats(
        val tourTypeIcon: TourTypeIcon?,
        val totalDistance: UnitFormatter.FormattedValue,
        val totalAscent: UnitFormatter.FormattedValue,
        val totalDuration: UnitFormatter.FormattedValue,
    )

    /**
     * Holds raw values for one track point, and each null field hides its matching view. Only
     * formattedTime arrives already formatted, and setTrackPoint converts speed before formatting
     * it.
     */
    data class TrackPointStats(
        val altitude: Float?,
        val distance: Float?,
        val formattedTime: UnitFormatter.FormattedValue?,
        val speed: Float?,
        val heartRate: Int?,
    )

    init {
        /**
         * Inflated with attachToRoot false and then added explicitly, so root is the layout's own
         * top view rather than this view. The lookups below search inside that view.
         */
        val root = LayoutInflater.from(context).inflate(R.layout.view_elevation_graph_point_detail, this, false)

        addView(root)

        // Fails with the resource name of the first view missing from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val infoAltitude = ViewFinder.findChildView(R.id.graphPointDetailInfoAltitude, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailInfoAltitude)
        val infoDistance = ViewFinder.findChildView(R.id.graphPointDetailInfoDistance, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailInfoDistance)
        val infoHeartRate = ViewFinder.findChildView(R.id.graphPointDetailInfoHeartRate, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailInfoHeartRate)
        val infoSpeed = ViewFinder.findChildView(R.id.graphPointDetailInfoSpeed, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailInfoSpeed)
        val infoTime = ViewFinder.findChildView(R.id.graphPointDetailInfoTime, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailInfoTime)
        /**
         * This view is only checked for presence and is not kept in the binding.
         */
        ViewFinder.findChildView(R.id.graphPointDetailInfos, root) as HorizontalScrollView?
            ?: missingView(R.id.graphPointDetailInfos)
        val scrapHint = ViewFinder.findChildView(R.id.graphPointDetailScrapHint, root) as TextView?
            ?: missingView(R.id.graphPointDetailScrapHint)
        val totalAltitude = ViewFinder.findChildView(R.id.graphPointDetailTotalAltitude, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailTotalAltitude)
        val totalClose = ViewFinder.findChildView(R.id.graphPointDetailTotalClose, root) as ImageView?
            ?: missingView(R.id.graphPointDetailTotalClose)
        val totalDistance = ViewFinder.findChildView(R.id.graphPointDetailTotalDistance, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailTotalDistance)
        val totalDuration = ViewFinder.findChildView(R.id.graphPointDetailTotalDuration, root) as UnitFormattingTextView?
            ?: missingView(R.id.graphPointDetailTotalDuration)
        val tourTypeIcon = ViewFinder.findChildView(R.id.graphPointDetailTourTypeIcon, root) as ImageView?
            ?: missingView(R.id.graphPointDetailTourTypeIcon)

        /**
         * The cast requires the layout's top-level view to be a ConstraintLayout; any other root
         * type throws ClassCastException.
         */
        _binding = ElevationGraphPointDetailBinding(
            root as ConstraintLayout,
            infoAltitude,
            infoDistance,
            infoHeartRate,
            infoSpeed,
            infoTime,
            scrapHint,
            totalAltitude,
            totalClose,
            totalDistance,
            totalDuration,
            tourTypeIcon,
        )
        binding.graphPointDetailTotalClose.setOnClickListener { onCloseClick?.invoke() }
    }

    /**
     * A null argument clears all three totals and the icon, because each field is read through a
     * null-safe access.
     */
    fun setTotalStats(totalStats: TotalStats?) {
        binding.graphPointDetailTotalDistance.setFormattedValue(totalStats?.totalDistance)
        binding.graphPointDetailTotalAltitude.setFormattedValue(totalStats?.totalAscent)
        binding.graphPointDetailTotalDuration.setFormattedValue(totalStats?.totalDuration)
        binding.graphPointDetailTourTypeIcon.setTourTypeIcon(totalStats?.tourTypeIcon)
        invalidate()
    }

    fun setTrackPoint(trackPointStats: TrackPointStats?) {
        // The hint shows only when there is no point at all; if a point is given, it stays hidden
        // even when every field of that point is null.
        binding.graphPointDetailScrapHint.isVisible = trackPointStats == null

        binding.graphPointDetailInfoAltitude.isVisible = trackPointStats?.altitude != null
        binding.graphPointDetailInfoAltitude.setFormattedValue(
            trackPointStats?.altitude?.let { unitFormatter.formatAltitude(it) },
        )

        binding.graphPointDetailInfoDistance.isVisible = trackPointStats?.distance != null
        binding.graphPointDetailInfoDistance.setFormattedValue(
            trackPointStats?.distance?.let { unitFormatter.formatDistance(it) },
        )

        // Visibility and value both depend on speed being non-null; for example, a speed of 5
        // becomes 18 after the 3.6 factor, before it reaches formatSpeed.
        binding.graphPointDetailInfoSpeed.isVisible = trackPointStats?.speed != null
        // m/s to km/h
        binding.graphPointDetailInfoSpeed.setFormattedValue(
            trackPointStats?.speed?.let { unitFormatter.formatSpeed(it * 3.6f) },
        )

        binding.graphPointDetailInfoTime.isVisible = trackPointStats?.formattedTime != null
        binding.graphPointDetailInfoTime.setFormattedValue(trackPointStats?.formattedTime)

        binding.graphPointDetailInfoHeartRate.isVisible = trackPointStats?.heartRate != null
        binding.graphPointDetailInfoHeartRate.setFormattedValue(
            trackPointStats?.heartRate?.let {
                UnitFormatter.FormattedValue(
                    it.toString(),
                    ""
                )
            }
        )
    }
}
