/*
 * Shows details of a point picked on an elevation graph together with totals for the whole tour.
 * The constructor inflates a child layout, binds each child view by id and connects the close icon
 * to onCloseClick. Callers then push data through setTotalStats and setTrackPoint, which both work
 * on that shared binding. Raw track-point numbers are turned into display values by unitFormatter,
 * which is fetched once from ServiceLocator during construction. Totals arrive already formatted.
 */
package com.brinefen.tour.ui.elevationGraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brinefen.tour.R
import com.brinefen.tour.ui.view.UnitFormattingTextView
import m2.ViewFinder
import mv.FormattedValues
import mv.TourType
import mv.TourTypeIcons
import o20.ServiceLocator
import wv.CoordinatesInputViewModel
import xv.ViewElevationGraphPointDetailBinding

class ElevationGraphPointDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    data class TrackPointStats(
        val altitude: Float?,
        val distance: Float?,
        val formattedTime: FormattedValues.ElevationValue?,
        val speed: Float?,
        val heartRate: Int?,
    )

    data class TotalStats(
        val tourTypeIcon: TourType.Icon?,
        val totalDistance: FormattedValues.ElevationValue,
        val totalAscent: FormattedValues.ElevationValue,
        val totalDuration: FormattedValues.ElevationValue,
    )

    /**
     * Looked up once per view instance from the application context; setTrackPoint uses it for
     * altitude, distance and speed.
     */
    val unitFormatter = ServiceLocator.get(context.applicationContext, CoordinatesInputViewModel::class.java).value()

    private var _binding: ViewElevationGraphPointDetailBinding? = null
    /**
     * Throws if read before init has assigned _binding, so property initializers and code that
     * runs ahead of init must not touch it.
     */
    private val binding: ViewElevationGraphPointDetailBinding get() = _binding!!

    var onCloseClick: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false and added by hand, so the layout's root becomes a
        // single child of this ConstraintLayout rather than being merged into it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_elevation_graph_point_detail, this, false)
        addView(view)
        _binding = bindView(view)
        // Only forwards the click; while onCloseClick is null, tapping the icon does nothing.
        binding.graphPointDetailTotalClose.setOnClickListener {
            onCloseClick?.invoke()
        }
    }

    // Looks up all child views of the inflated layout; fails with the name of the first missing one
    private fun bindView(view: View): ViewElevationGraphPointDetailBinding {
        // Returns Nothing, so each elvis branch below can end in this call while the bound values
        // keep non-null types.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val infoAltitude = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailInfoAltitude, view)
            ?: missingView(R.id.graphPointDetailInfoAltitude)
        val infoDistance = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailInfoDistance, view)
            ?: missingView(R.id.graphPointDetailInfoDistance)
        val infoHeartRate = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailInfoHeartRate, view)
            ?: missingView(R.id.graphPointDetailInfoHeartRate)
        val infoSpeed = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailInfoSpeed, view)
            ?: missingView(R.id.graphPointDetailInfoSpeed)
        val infoTime = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailInfoTime, view)
            ?: missingView(R.id.graphPointDetailInfoTime)
        // This view is only checked for presence: the binding constructor takes no slot for it,
        // but a layout without it still fails here.
        ViewFinder.findChildViewById<HorizontalScrollView>(R.id.graphPointDetailInfos, view)
            ?: missingView(R.id.graphPointDetailInfos)
        val scrapHint = ViewFinder.findChildViewById<TextView>(R.id.graphPointDetailScrapHint, view)
            ?: missingView(R.id.graphPointDetailScrapHint)
        val totalAltitude = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailTotalAltitude, view)
            ?: missingView(R.id.graphPointDetailTotalAltitude)
        val totalClose = ViewFinder.findChildViewById<ImageView>(R.id.graphPointDetailTotalClose, view)
            ?: missingView(R.id.graphPointDetailTotalClose)
        val totalDistance = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailTotalDistance, view)
            ?: missingView(R.id.graphPointDetailTotalDistance)
        val totalDuration = ViewFinder.findChildViewById<UnitFormattingTextView>(R.id.graphPointDetailTotalDuration, view)
            ?: missingView(R.id.graphPointDetailTotalDuration)
        val tourTypeIcon = ViewFinder.findChildViewById<ImageView>(R.id.graphPointDetailTourTypeIcon, view)
            ?: missingView(R.id.graphPointDetailTourTypeIcon)

        // The cast needs the inflated layout's root to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        return ViewElevationGraphPointDetailBinding(
            view as ConstraintLayout,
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
    }

    /**
     * Passing null clears all three total values and the tour type icon, because each call
     * receives a null field.
     */
    fun setTotalStats(totalStats: TotalStats?) {
        binding.graphPointDetailTotalDistance.setFormattedValue(totalStats?.totalDistance)
        binding.graphPointDetailTotalAltitude.setFormattedValue(totalStats?.totalAscent)
        binding.graphPointDetailTotalDuration.setFormattedValue(totalStats?.totalDuration)
        TourTypeIcons.bind(binding.graphPointDetailTourTypeIcon, totalStats?.tourTypeIcon)

        // Requests a redraw after the child values and the icon have changed.
        invalidate()
    }

    /**
     * A null argument shows the scrap hint and hides every info row. A non-null argument hides the
     * hint and shows only the rows whose field is non-null.
     */
    fun setTrackPoint(trackPointStats: TrackPointStats?) {
        binding.graphPointDetailScrapHint.isVisible = trackPointStats == null

        binding.graphPointDetailInfoAltitude.isVisible = trackPointStats?.altitude != null
        binding.graphPointDetailInfoAltitude.setFormattedValue(trackPointStats?.altitude?.let(unitFormatter::formatAltitude))

        binding.graphPointDetailInfoDistance.isVisible = trackPointStats?.distance != null
        binding.graphPointDetailInfoDistance.setFormattedValue(trackPointStats?.distance?.let(unitFormatter::formatDistance))

        // Speed is stored in m/s and shown in km/h
        binding.graphPointDetailInfoSpeed.isVisible = trackPointStats?.speed != null
        // For example, 2.5 m/s becomes 9.0 before unitFormatter formats it.
        binding.graphPointDetailInfoSpeed.setFormattedValue(trackPointStats?.speed?.let { unitFormatter.formatSpeed(it * 3.6f) })

        binding.graphPointDetailInfoTime.isVisible = trackPointStats?.formattedTime != null
        binding.graphPointDetailInfoTime.setFormattedValue(trackPointStats?.formattedTime)

        binding.graphPointDetailInfoHeartRate.isVisible = trackPointStats?.heartRate != null
        // Heart rate bypasses unitFormatter and is shown as a bare integer with an empty unit, so
        // 142 becomes the value "142" with unit "".
        binding.graphPointDetailInfoHeartRate.setFormattedValue(trackPointStats?.heartRate?.let { FormattedValues.ElevationValue("$it", "") })
    }
}
