/*
 * Shows a detail panel for an elevation graph: totals for the whole tour, plus the readings of one
 * selected track point. The init block inflates the layout, checks that every required child
 * exists and builds the binding from them. It also sends taps on the close icon to the
 * onCloseClick callback. setTotalStats fills the totals and the tour type icon. setTrackPoint
 * fills the per-point fields, hiding each one whose value is null, and shows a hint when no point
 * is selected. The unit formatter comes from the application's Hilt component when the view is
 * constructed.
 */
package com.brinefen.tour.common.ui.elevationGraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.UnitFormattingTextView
import unnamed.ElevationGraphPointDetailBinding
import unnamed.FormattedValue
import unnamed.TotalStats
import unnamed.TrackPointInfo
import unnamed.UnitFormatter
import unnamed.UnitFormatterEntryPoint
import unnamed.bindTourTypeIcon
import dagger.hilt.android.EntryPointAccessors

class ElevationGraphPointDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Views cannot take constructor injection, so each instance resolves the formatter once
     * through the application-level entry point. setTrackPoint uses it for altitude, distance and
     * speed.
     */
    val unitFormatter: UnitFormatter =
        EntryPointAccessors.fromApplication(context.applicationContext, UnitFormatterEntryPoint::class.java)
            .unitFormatter()

    /**
     * Assigned in init only after every child lookup has succeeded, so the public setters can
     * always use it.
     */
    private val binding: ElevationGraphPointDetailBinding

    /**
     * Read at click time by the listener set in init, so it can be set or replaced whenever
     * needed. Null makes taps on the close icon do nothing.
     */
    var onCloseClick: (() -> Unit)? = null

    init {
        // attachToRoot is false and the view is added explicitly, so `view` is the inflated layout
        // root. The binding later casts that root to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_elevation_graph_point_detail,
            this,
            false
        )
        addView(view)

        // Looks up a required child view and fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val graphPointDetailInfoAltitude = requireChild<UnitFormattingTextView>(R.id.graphPointDetailInfoAltitude)
        val graphPointDetailInfoDistance = requireChild<UnitFormattingTextView>(R.id.graphPointDetailInfoDistance)
        val graphPointDetailInfoHeartRate = requireChild<UnitFormattingTextView>(R.id.graphPointDetailInfoHeartRate)
        val graphPointDetailInfoSpeed = requireChild<UnitFormattingTextView>(R.id.graphPointDetailInfoSpeed)
        val graphPointDetailInfoTime = requireChild<UnitFormattingTextView>(R.id.graphPointDetailInfoTime)
        // The scroll container is only checked for presence and is not kept in the binding.
        requireChild<HorizontalScrollView>(R.id.graphPointDetailInfos)
        val graphPointDetailScrapHint = requireChild<TextView>(R.id.graphPointDetailScrapHint)
        val graphPointDetailTotalAltitude = requireChild<UnitFormattingTextView>(R.id.graphPointDetailTotalAltitude)
        val graphPointDetailTotalClose = requireChild<ImageView>(R.id.graphPointDetailTotalClose)
        val graphPointDetailTotalDistance = requireChild<UnitFormattingTextView>(R.id.graphPointDetailTotalDistance)
        val graphPointDetailTotalDuration = requireChild<UnitFormattingTextView>(R.id.graphPointDetailTotalDuration)
        val graphPointDetailTourTypeIcon = requireChild<ImageView>(R.id.graphPointDetailTourTypeIcon)

        // The arguments are positional. Heart rate is passed after time, not in lookup order, so
        // any change must follow the binding constructor's parameter order.
        binding = ElevationGraphPointDetailBinding(
            view as ConstraintLayout,
            graphPointDetailInfoAltitude,
            graphPointDetailInfoDistance,
            graphPointDetailInfoSpeed,
            graphPointDetailInfoTime,
            graphPointDetailInfoHeartRate,
            graphPointDetailScrapHint,
            graphPointDetailTotalAltitude,
            graphPointDetailTotalClose,
            graphPointDetailTotalDistance,
            graphPointDetailTotalDuration,
            graphPointDetailTourTypeIcon
        )

        // The lambda reads onCloseClick on each tap rather than capturing its current value.
        binding.graphPointDetailTotalClose.setOnClickListener { onCloseClick?.invoke() }
    }

    /**
     * A null argument clears all three totals and passes a null icon to bindTourTypeIcon.
     * invalidate then requests a redraw.
     */
    fun setTotalStats(sz: TotalStats?) {
        binding.graphPointDetailTotalAltitude.formattedValue = sz?.ascent

        binding.graphPointDetailTotalDistance.formattedValue =
            sz?.distance

        binding.graphPointDetailTotalDuration.formattedValue =
            sz?.duration

        bindTourTypeIcon(binding.graphPointDetailTourTypeIcon, sz?.tourTypeIcon)

        invalidate()
    }

    /**
     * Example: a point with altitude and time but no speed or heart rate shows altitude and time,
     * hides speed and heart rate, and hides the hint. A null point hides every info field and
     * shows only the hint.
     */
    fun setTrackPoint(tz: TrackPointInfo?) {
        // The hint is visible exactly when no point is selected.
        binding.graphPointDetailScrapHint.visibility = if (tz != null) View.GONE else View.VISIBLE

        binding.graphPointDetailInfoAltitude.visibility =
            if (tz?.altitude != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoAltitude.formattedValue =
            tz?.altitude?.let { unitFormatter.formatAltitude(it.toDouble()) }

        binding.graphPointDetailInfoTime.visibility =
            if (tz?.formattedTime != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoTime.formattedValue = tz?.formattedTime

        binding.graphPointDetailInfoDistance.visibility =
            if (tz?.distanceInMeters != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoDistance.formattedValue =
            // The first option given as false leaves flag 2 clear: metric distances of 100 km and more keep a decimal.
            tz?.let { unitFormatter.formatDistance(it.distanceInMeters.toFloat(), 4) }

        binding.graphPointDetailInfoSpeed.visibility =
            if (tz?.speed != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoSpeed.formattedValue =
            tz?.speed?.let { speed -> unitFormatter.formatSpeed(speed.metersPerSecond) }

        binding.graphPointDetailInfoHeartRate.visibility =
            if (tz?.heartRateInBeatsPerMinute != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoHeartRate.formattedValue =
            tz?.heartRateInBeatsPerMinute?.let { beats -> FormattedValue(beats.toInt().toString(), "") }
    }
}
