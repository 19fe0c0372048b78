/*
 * Shows the details for one track point next to the totals for a whole tour. The constructor
 * inflates a layout, looks up each child view by id and builds a binding from them, throwing if
 * any lookup yields null. setTotalStats fills the distance, ascent, duration and tour-type icon.
 * setTrackPoint fills altitude, distance, speed, time and heart rate, hides each row whose value
 * is null, and shows a hint row when no point is given. A click on the close icon calls
 * onCloseClick, which callers assign after construction.
 */
package com.brinefen.tour.view

import com.brinefen.tour.R
import databinding.ViewElevationGraphPointDetailBinding
import di.UnitFormatterEntryPoint
import formatting.UnitFormatter
import formatting.formatSpeed
import image.ImageSource
import image.setImage
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class ElevationGraphPointDetailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Fetched once when the view is built. setTrackPoint uses it to format altitude, distance and
     * speed.
     */
    val unitFormatter: UnitFormatter =
        Dg.b_2.b(context.applicationContext, UnitFormatterEntryPoint::class.java).unitFormatter()

    /**
     * Null only while init runs: after init it holds a binding, or the constructor has thrown, so
     * the !! in binding cannot fail on a constructed view.
     */
    private val _binding: ViewElevationGraphPointDetailBinding?

    private val binding: ViewElevationGraphPointDetailBinding
        get() = _binding!!

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes a
        // single child of this ConstraintLayout.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_elevation_graph_point_detail, this, false)
        addView(view)

        // Binds the inflated layout; fails with the id of the first missing view
        var missingId = R.id.graphPointDetailInfoAltitude
        // missingId is set before each lookup, so when a lookup yields null and return@run exits,
        // missingId still names the view that failed.
        _binding = run {
            val infoAltitude = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailInfoDistance
            val infoDistance = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailInfoHeartRate
            val infoHeartRate = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailInfoSpeed
            val infoSpeed = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailInfoTime
            val infoTime = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailScroll
            // The scroll view is only checked for presence; the binding does not keep it.
            Id.c_2.b(missingId, view) as HorizontalScrollView? ?: return@run null
            missingId = R.id.graphPointDetailScrapHint
            val scrapHint = Id.c_2.b(missingId, view) as TextView? ?: return@run null
            missingId = R.id.graphPointDetailStatsAscent
            val statsAscent = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailStatsClose
            val statsClose = Id.c_2.b(missingId, view) as ImageView? ?: return@run null
            missingId = R.id.graphPointDetailStatsDistance
            val statsDistance = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailStatsDuration
            val statsDuration = Id.c_2.b(missingId, view) as UnitFormattingTextView? ?: return@run null
            missingId = R.id.graphPointDetailStatsTourType
            val statsTourType = Id.c_2.b(missingId, view) as ImageView? ?: return@run null
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException here.
            ViewElevationGraphPointDetailBinding(
                view as ConstraintLayout,
                infoAltitude,
                infoDistance,
                infoHeartRate,
                infoSpeed,
                infoTime,
                scrapHint,
                statsAscent,
                statsClose,
                statsDistance,
                statsDuration,
                statsTourType
            )
        }
        // Throwing here means no instance can exist with a null binding.
        if (_binding == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // The lambda reads onCloseClick at click time, so it can be assigned after construction;
        // while it is null, clicks do nothing.
        binding.graphPointDetailStatsClose.setOnClickListener {
            onCloseClick?.invoke()
        }
    }

    /**
     * A null argument clears all three text fields, because a null formattedValue sets empty text,
     * and passes a null icon to setImage.
     */
    fun setTotalStats(totalStats: TotalStats?) {
        binding.graphPointDetailStatsDistance.formattedValue = totalStats?.totalDistance
        binding.graphPointDetailStatsAscent.formattedValue = totalStats?.totalAscent
        binding.graphPointDetailStatsDuration.formattedValue = totalStats?.totalDuration
        setImage(binding.graphPointDetailStatsTourType, totalStats?.tourTypeIcon)
        invalidate()
    }

    /**
     * The argument null means no point: the hint shows and every info row is gone. For
     * TrackPointStats(512f, null, null, null, 140), only the altitude and heart-rate rows show.
     */
    fun setTrackPoint(trackPointStats: TrackPointStats?) {
        binding.graphPointDetailScrapHint.visibility = if (trackPointStats != null) View.GONE else View.VISIBLE
        binding.graphPointDetailInfoAltitude.visibility = if (trackPointStats?.altitude != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoAltitude.formattedValue = trackPointStats?.altitude?.let(unitFormatter::formatAltitude)
        binding.graphPointDetailInfoDistance.visibility = if (trackPointStats?.distance != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoDistance.formattedValue = trackPointStats?.distance?.let(unitFormatter::formatDistance)
        binding.graphPointDetailInfoSpeed.visibility = if (trackPointStats?.speed != null) View.VISIBLE else View.GONE
        // m/s to km/h
        binding.graphPointDetailInfoSpeed.formattedValue = trackPointStats?.speed?.let {
            // For example, 5f becomes 18f before it is formatted.
            unitFormatter.formatSpeed(it * 3.6f)
        }
        binding.graphPointDetailInfoTime.visibility = if (trackPointStats?.formattedTime != null) View.VISIBLE else View.GONE
        binding.graphPointDetailInfoTime.formattedValue = trackPointStats?.formattedTime
        binding.graphPointDetailInfoHeartRate.visibility = if (trackPointStats?.heartRate != null) View.VISIBLE else View.GONE
        // Heart rate is shown without a unit. The empty unit is still non-null, so
        // UnitFormattingTextView renders 72 as "72 " with an empty unit span.
        binding.graphPointDetailInfoHeartRate.formattedValue = trackPointStats?.heartRate?.let {
            UnitFormatter.FormattedValue(it.toString(), "")
        }
    }

    /**
     * Its null initializer runs after the init block. This does not affect the listener, which
     * only reads the property on click.
     */
    var onCloseClick: (() -> Unit)? = null

    /**
     * Each null field hides its matching row in setTrackPoint.
     */
    data class TrackPointStats(
        val altitude: Float?,
        val distance: Float?,
        val formattedTime: UnitFormatter.FormattedValue?,
        val speed: Float?,
        val heartRate: Int?
    )

    /**
     * Only the icon is optional. The three totals must be given as already formatted values.
     */
    data class TotalStats(
        val tourTypeIcon: ImageSource.Icon? = null,
        val totalDistance: UnitFormatter.FormattedValue,
        val totalAscent: UnitFormatter.FormattedValue,
        val totalDuration: UnitFormatter.FormattedValue
    )
}
