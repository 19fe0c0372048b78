/*
 * Draws an elevation profile as a custom Android View. Distance along the track maps to x and
 * altitude maps to y, with a gradient-filled area under the line, an optional heart-rate line, and
 * grid lines labelled with distance, altitude and bpm. Assigning items computes the axis ranges
 * and label maps once; onDraw turns every item into screen coordinates from those cached values
 * and rebuilds the paths on each frame. The attach action reads the provider's last location and
 * marks, in each consecutive run of items matching a location predicate, the item closest to that
 * location. Touch events store a touch point and redraw; onDraw then finds the item nearest
 * horizontally, draws a scrub marker and reports that item to onUserScrubListener.
 */
package com.brinefen.tour.ui.elevationGraph

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import attach.OnAttachAction
import attach.ViewExtensions
import com.brinefen.tour.R
import dimension.dpToPx
import dimension.spToPx
import entrypoint.CoordinatesInputViewModel
import filter.LocationPredicate
import formatting.ColorReference
import formatting.FormattedValues
import formatting.resolve
import geo.GeoLocation
import geometry.distance
import graph.GraphPoint
import injection.ComponentLookup
import provider.DiscoveryCollectionArgs
import kotlin.math.abs
import kotlin.math.max

class ElevationGraphView<T : GraphPoint> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Resolved once at construction; supplies the default unit formatter and the location provider
     * that the attach action reads.
     */
    private val settingsStore = ComponentLookup.get(context.applicationContext, CoordinatesInputViewModel::class.java)

    /**
     * Read only inside the items setter, so replacing the formatter changes altitude labels only
     * after items is assigned again.
     */
    var unitFormatter: FormattedValues = settingsStore.unitFormatter()
    val locationProvider: DiscoveryCollectionArgs = settingsStore.locationProvider()

    /**
     * Changing either touch flag drops any current scrub point and redraws, so no stale marker
     * stays on screen.
     */
    var enableTouchListener = false
        set(value) {
            field = value
            touchPoint = null
            invalidate()
        }
    var resetOnTouchUp = false
        set(value) {
            field = value
            touchPoint = null
            invalidate()
        }
    /**
     * Invoked from onDraw with the item under the scrub line on every redraw while a touch point
     * exists, and with null when a touch is cancelled, or lifted while resetOnTouchUp is set.
     */
    var onUserScrubListener: ((GraphItem<T>?) -> Unit)? = null

    /**
     * Scrubbing works only when fully expanded; in any partial or collapsed state, events go to
     * the default View handling.
     */
    private val shouldCheckTouchEvent get() = enableTouchListener && expanded == 1f

    private val cornerRadius = 10f.dpToPx()
    private val labelPadding = 4f.dpToPx()
    private val labelGap = 2f.dpToPx()

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorReference.Attribute(R.attr.colorPreferenceSeparator).resolve(context)
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }
    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 25
        style = Paint.Style.FILL
    }
    private val scrubDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorReference.Attribute(R.attr.text_color_blue).resolve(context)
        style = Paint.Style.FILL
    }
    private val scrubDotCenterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val scrubLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        style = Paint.Style.STROKE
        strokeWidth = 2f.dpToPx()
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        style = Paint.Style.FILL
    }

    private val pointShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(2f, 0f, 0f, Color.argb(128, 0, 0, 0))
    }

    /**
     * At 0 the labels and grid are skipped; values between 0 and 1 fade and shrink the label text;
     * only exactly 1 enables touch, the heart-rate line and the highlight dots.
     */
    internal var expanded = 1f

    var items = emptyList<GraphItem<T>>()
        set(value) {
            field = value
            // The altitude axis is built in three steps. The minimum is cut down to a multiple of
            // 100, and the maximum is raised to at least the minimum plus 200. The label step is
            // picked from the span, and the ends are snapped to that step. The top end always
            // grows, by a whole step when it is already a multiple. Example: altitudes 1234..1580
            // give 1200..1580, step 100, ends 1200 and 1600, labels 1300, 1400 and 1500, and a
            // range of 1150..1650.
            altitudeRange = (value.minOfOrNull { it.point.altitude ?: 0f } ?: 0f)
                .let { minAltitude ->
                    (minAltitude - minAltitude.mod(100f)).toInt() to value
                        .maxOfOrNull { it.point.altitude ?: 0f }
                        .let { it ?: 0f }
                        .let { max(it, minAltitude + 200).toInt() }
                }
                .let {
                    val diff = it.second - it.first
                    val graduationStep = when {
                        diff <= 300 -> 50
                        diff <= 600 -> 100
                        diff <= 1200 -> 300
                        diff <= 1800 -> 400
                        else -> 500
                    }
                    val first = it.first.rem(graduationStep).takeIf { it != 0 }?.let { rem ->
                        it.first - rem
                    } ?: it.first
                    val second = (graduationStep - it.second.rem(graduationStep)).takeIf { it != 0 }?.let { rem ->
                        it.second + rem
                    } ?: it.second

                    val firstWithOffset = (first - first.rem(graduationStep)) + graduationStep

                    Triple(firstWithOffset, second, graduationStep)
                }
                .let {
                    altitudeLabels = ((it.first until it.second step it.third)
                        .toList()
                        .map { it.toFloat() to unitFormatter.formatAltitude(it).text() }
                        .toMap())
                    Pair(
                        (it.first - it.third - it.third / 2).toFloat(),
                        (it.second + it.third / 2).toFloat(),
                    )
                }

            // The bpm axis always covers at least 100..200: the lowest reading is lowered to 100
            // when above it and the highest is raised to 200 when below it. Example: readings
            // 120..170 give 100..200, a span of 100; with three altitude labels the step is 33,
            // the labels are 100, 133, 166 and 199 bpm, and the range is 84..216.
            if (value.any { it.heartRate != null }) {
                value
                    .minBy { it.heartRate ?: Int.MAX_VALUE }
                    .heartRate
                    .let {
                        when {
                            it == null -> 0
                            it > 100 -> 100
                            else -> it
                        }
                    }
                    .let {
                        it to value
                            .maxBy { it.heartRate ?: Int.MIN_VALUE }
                            .heartRate
                            .let {
                                when {
                                    it == null -> 0
                                    it < 200 -> 200
                                    else -> it
                                }
                            }
                    }
                    .let {
                        val diff = it.second - it.first
                        // Integer division by the altitude label count keeps the bpm labels at the
                        // same row spacing as the altitude labels they are drawn beside; onDraw
                        // pairs them by row index, so any bpm label beyond the altitude row count
                        // is never drawn.
                        val graduationStep = (diff) / altitudeLabels.size
                        Triple(it.first, it.second, graduationStep)
                    }
                    .let {
                        heartRateLabels = ((it.first..it.second step it.third)
                            .toList().map { "${it} bpm" })
                        // Padded by half a step at each end; unlike the altitude range, there is
                        // no extra step below the first label.
                        heartRateRange = Pair(
                            (it.first - it.third / 2).toFloat(),
                            (it.second + it.third / 2).toFloat(),
                        )
                    }
            } else {
                heartRateLabels = null
                heartRateRange = null
            }

            // The last item's distance sets the label step, and values up to 3,000 are labelled in
            // metres. Example: 2,450 gives step 500 and labels 500 m to 2000 m; 7,400 gives step
            // 1,000 and labels 1 km to 7 km, with integer division of the kilometres. An empty
            // list gives distance 0, so the progression 100..0 yields no labels.
            val distance = items.lastOrNull()?.distance ?: 0f
            val useMeter = distance.toInt() <= 3_000

            distanceLabels = when (distance.toInt()) {
                in Int.MIN_VALUE..500 -> 100
                in 501..1_000 -> 200
                in 1_001..3_000 -> 500
                in 3_001..5_000 -> 1_000
                in 5_001..10_000 -> 1_000
                in 10_001..25_000 -> 2_000
                in 25_001..50_000 -> 5_000
                in 50_001..100_000 -> 10_000
                in 100_001..200_000 -> 20_000
                in 200_001..500_000 -> 50_000
                in 500_001..1_000_000 -> 150_000
                else -> 200_000
            }
                .let { it..distance.toInt() step it }
                .asSequence()
                .map { it.toFloat() to if (useMeter) "$it m" else "${it / 1000} km" }
                .toList()
                .toMap()

            // Highlights are matched against the current list by item equality, so they must be
            // recomputed whenever the list changes.
            updateNearestPoints()

            invalidate()
        }

    init {
        // The registered action takes the provider's last location, recomputes the highlighted
        // items from it and redraws.
        ViewExtensions.addAttachAction(this, OnAttachAction(this) {
            location = locationProvider.lastLocation
            updateNearestPoints()
            invalidate()
        })
    }

    /**
     * Returns early without a location, leaving highlightedItems at its previous value.
     */
    private fun updateNearestPoints() {
        val location = location ?: return
        val isNear = LocationPredicate(1, location)

        // Split the items into consecutive runs that match the predicate
        val segments = mutableListOf<List<GraphItem<T>>>()
        var segment = mutableListOf<GraphItem<T>>()
        for (item in items) {
            if (isNear(item)) {
                segment.add(item)
            } else if (segment.isNotEmpty()) {
                segments.add(segment.toList())
                segment = mutableListOf()
            }
        }
        if (segment.isNotEmpty()) {
            segments.add(segment.toList())
        }

        // Highlight the item of each run that is closest to the location
        highlightedItems = segments.map { run -> run.minBy { it.point.distance(location) } }
    }

    private var location: GeoLocation? = null
    private var highlightedItems = emptyList<GraphItem<T>>()

    /**
     * Map from an axis value to its label text; both maps are rebuilt only in the items setter,
     * with entries in ascending order of value.
     */
    private var distanceLabels = emptyMap<Float, String>()
    private var altitudeLabels = emptyMap<Float, String>()

    /**
     * Drawn by row index next to the altitude labels; null when no item has a heart rate.
     */
    private var heartRateLabels: List<String>? = null

    private var heartRateRange: Pair<Float, Float>? = null

    private val textSize = 10f.spToPx()

    /**
     * Altitude values that map to the bottom and the top of the plot, padded beyond the first and
     * last labels.
     */
    private var altitudeRange: Pair<Float, Float> = 0f to 0f

    private val profilePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = 2f.dpToPx()
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    /**
     * Solid red stroke used for the heart-rate line.
     */
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF0000")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = 2f.dpToPx()
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    /**
     * The fill comes from the vertical gradient shader set in onMeasure.
     */
    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorReference.Attribute(R.attr.colorEditTextHintDefault).resolve(context)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val altitudeLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorReference.Attribute(R.attr.text_color_blue).resolve(context)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val heartRateLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    /**
     * Top and bottom colours of the area gradient, resolved from theme attributes.
     */
    private val gradientColors = intArrayOf(
        ColorReference.Attribute(R.attr.colorGraphGradientTop).resolve(context),
        ColorReference.Attribute(R.attr.colorGraphGradientBottom).resolve(context),
    )

    /**
     * Reused across frames; each path is reset at the start of onDraw rather than allocated anew.
     */
    private val profilePath = Path()
    private val heartRatePath = Path()
    private val areaPath = Path()

    /**
     * Reading this property also updates the grid and label paints: alpha becomes 255 × expanded
     * and text size is scaled by expanded, while at 0 the paints are left untouched. The returned
     * line height is scaled by expanded again on top of the smaller text size; at 0.5, the alpha
     * is 127 and the height is half of the half-size font's line height.
     */
    private val textHeight get() = when (expanded) {
        0f -> 0f
        else -> {
            val alpha = (255f * expanded).toInt()

            gridPaint.alpha = alpha
            labelPaint.alpha = alpha
            labelPaint.textSize = textSize * expanded

            labelPaint.fontMetrics
                .let { it.descent - it.ascent }
                .times(expanded)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The bottom textHeight pixels are reserved for the distance labels, so the plot uses the
        // remaining height.
        val textHeight = textHeight
        val width = width.toFloat()
        val height = (height - textHeight)
        // The last item's distance spans the full width; with no items the divisor falls back to
        // 1.
        val distanceScaling = width / (items.lastOrNull()?.distance ?: 1f)
        val altitudeScaling = height / (altitudeRange.second - altitudeRange.first)
        val maxIndex = items.size - 1

        val heartRateScaling = heartRateRange?.let { height / (it.second - it.first) }
        // The fallback of 200 only applies when there is no heart-rate range, in which case
        // withHeartRate is false and the value is never used.
        val heartRateMin = heartRateRange?.let { it.first.toInt() } ?: 200

        val withHeartRate = heartRateScaling != null && expanded == 1f

        profilePath.reset()
        heartRatePath.reset()
        areaPath.reset()
        // The area outline starts at the bottom-left corner, follows the profile, then drops to
        // the bottom at the last item and returns to the start, closing the shape that receives
        // the gradient.
        areaPath.moveTo(0f, height)
        var nearestDist: Float? = null

        val touchX = touchPoint?.x
        var nearest: PointF? = null
        val highlighted = mutableListOf<PointF>()
        var nearestGraphItem: GraphItem<T>? = null
        var hasActiveHrPoint = false

        items
            .forEachIndexed { index, item ->
                val distanceFromStart = item.distance
                val altitudeFromStart = item.point.altitude.let { it ?: 0f }

                val yOffset = altitudeFromStart - altitudeRange.first
                val x = distanceFromStart * distanceScaling
                // Same mapping as the altitude grid lines in onDraw, so profile points line up
                // with their labelled altitudes.
                val y = height - yOffset * altitudeScaling - (textHeight / 2)

                if (index == 0) {
                    profilePath.moveTo(x, y)
                } else {
                    profilePath.lineTo(x, y)
                }

                areaPath.lineTo(x, y)

                if (index == maxIndex) {
                    areaPath.lineTo(x, height)
                    areaPath.lineTo(0f, height)
                }

                // Items without a heart rate are skipped, so the line joins straight across any
                // gap, and it starts at the first item that has a reading.
                if (withHeartRate && heartRateScaling != null) {
                    val heartRate = item.heartRate

                    if (heartRate != null) {
                        val yOffset2 = heartRate - heartRateMin
                        val y = height - yOffset2 * heartRateScaling - (textHeight / 2)

                        if (!hasActiveHrPoint) {
                            hasActiveHrPoint = true
                            heartRatePath.moveTo(x, y)
                        } else {
                            heartRatePath.lineTo(x, y)
                        }
                    }
                }

                // The comparison is strict, so when two items are equally close horizontally, the
                // earlier one wins.
                if (touchX != null) {
                    val dist = abs(touchX - x)
                    if (dist < (nearestDist ?: Float.MAX_VALUE)) {
                        nearestDist = dist
                        nearest = PointF(x, y)
                        nearestGraphItem = item
                    }
                }

                // Membership uses GraphItem equality, so any item equal to a highlighted one is
                // marked too.
                if (item in highlightedItems) {
                    highlighted += PointF(x, y)
                }
            }

        val canvasHeight = canvas.height.toFloat()

        if (expanded != 0f) {
            val graphHeight = canvasHeight - textHeight
            // Chosen by character count rather than measured width; its width plus padding fixes
            // the right edge of the altitude label column.
            val longestAltitudeLabel = altitudeLabels.maxByOrNull { it.value.length }?.value ?: ""
            val labelRight = altitudeLabelPaint.measureText(longestAltitudeLabel) + 2 * labelPadding
            val maxAltitudeLabel = labelRight + labelGap

            distanceLabels.forEach { (value, label) ->
                val textWidth = labelPaint.measureText(label)
                val x = value * distanceScaling

                canvas.drawLine(x, 0f, x, graphHeight, gridPaint)
                // Centred horizontally on its grid line, with the baseline at the very bottom of
                // the canvas, inside the reserved strip.
                canvas.drawText(label, x - textWidth / 2f, canvasHeight, labelPaint)
            }

            altitudeLabels.forEach { (value, _) ->
                val yOffset = value - altitudeRange.first
                val y = graphHeight - yOffset * altitudeScaling - (textHeight / 2f)

                // Horizontal grid lines begin just right of the label column, so they do not run
                // behind the labels.
                canvas.drawLine(maxAltitudeLabel, y, width, y, gridPaint)
            }

            canvas.drawPath(areaPath, areaPaint)
            canvas.drawPath(profilePath, profilePaint)
            if (withHeartRate) {
                canvas.drawPath(heartRatePath, gradientPaint)
            }

            // Row indexes follow the ascending map order and select the matching bpm label.
            altitudeLabels.asSequence().forEachIndexed { row, (value, label) ->
                val yOffset = value - altitudeRange.first
                val labelRect = Rect()
                val labelHeight = altitudeLabelPaint
                    .getTextBounds(label, 0, label.length, labelRect)
                    .let { labelRect.height() }
                val textWidth = altitudeLabelPaint.measureText(label)
                // The label box spans from baseline minus textHeight to baseline, so it is centred
                // on the grid line drawn half a text height above this baseline.
                val baseline = graphHeight - yOffset * altitudeScaling
                val x = (labelRight - textWidth)
                val background = RectF(
                    x - 2 * labelPadding,
                    baseline - textHeight,
                    labelRight,
                    baseline
                )
                canvas.drawRoundRect(
                    background,
                    cornerRadius,
                    cornerRadius,
                    labelBackgroundPaint
                )

                // Text starts one padding right of the box's left edge and ends one padding before
                // labelRight, right-aligning the labels; the vertical offset centres the glyph
                // bounds inside the box.
                canvas.drawText(
                    label,
                    x - labelPadding,
                    baseline - ((textHeight - labelHeight) / 2),
                    altitudeLabelPaint
                )

                heartRateLabels?.getOrNull(row)?.let {
                    val labelWidth = heartRateLabelPaint.measureText(it)
                    // Right-aligned against the view's right edge, on the same row as the altitude
                    // label.
                    canvas.drawText(
                        it,
                        width - labelPadding - labelWidth,
                        baseline - ((textHeight - labelHeight) / 2),
                        heartRateLabelPaint,
                    )
                }
            }
        } else {
            canvas.drawPath(areaPath, areaPaint)
            canvas.drawPath(profilePath, profilePaint)
            if (withHeartRate) {
                canvas.drawPath(heartRatePath, gradientPaint)
            }
        }

        // Highlight dots are drawn only at full expansion: a white shadowed disc under a smaller
        // blue one.
        highlighted.forEach {
            if (expanded == 1f) {
                canvas.drawCircle(it.x, it.y, 5f.dpToPx(), pointShadowPaint)
                canvas.drawCircle(it.x, it.y, 3f.dpToPx(), pointPaint)
            }
        }

        val nearestPoint = nearest
        val nearestItem = nearestGraphItem
        if (nearestPoint != null && nearestItem != null) {
            val height = canvas.height.toFloat() - textHeight
            // Ends the draw before the scrub marker, so with touch disabled nothing is drawn or
            // reported even if a touch point remains.
            if (!shouldCheckTouchEvent) return

            canvas.drawLine(nearestPoint.x, 0f, nearestPoint.x, height, scrubLinePaint)
            canvas.drawCircle(nearestPoint.x, nearestPoint.y, 6f.dpToPx(), scrubDotCenterPaint)
            canvas.drawCircle(nearestPoint.x, nearestPoint.y, 4f.dpToPx(), scrubDotPaint)

            // Invoked during drawing, so the listener fires on every frame while a touch point
            // exists.
            onUserScrubListener?.invoke(nearestItem)
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The gradient spans from the top to the bottom of the plot area and is rebuilt on each
        // measure; reading textHeight here also applies the current expansion to the label paints.
        areaPaint.shader = LinearGradient(
            0f, 0f,
            0f, measuredHeight - textHeight,
            gradientColors, null, Shader.TileMode.CLAMP
        )
    }

    private var touchPoint: PointF? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!shouldCheckTouchEvent) {
            // Lets the parent intercept again, so a scrolling container regains the gesture when
            // scrubbing is off.
            parent.requestDisallowInterceptTouchEvent(false)
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting, so a vertical scroll container does not
                // steal a horizontal drag; the redraw then finds and reports the item under the
                // finger.
                parent.requestDisallowInterceptTouchEvent(true)
                touchPoint = PointF(event.x, event.y); invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                touchPoint = PointF(event.x, event.y); invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                touchPoint = null
                onUserScrubListener?.invoke(null)
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Without resetOnTouchUp, the touch point stays set, so the scrub marker remains
                // and the last item keeps being reported on later redraws.
                if (resetOnTouchUp) {
                    touchPoint = null
                    onUserScrubListener?.invoke(null)
                    invalidate()
                }
                return true
            }

            else -> return super.onTouchEvent(event)
        }
    }

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * One plotted sample: distance is the x position from the start, in the units the distance
     * labels format as metres, and a null heartRate leaves the sample out of the heart-rate line.
     * Equality by all three fields drives highlight matching.
     */
    data class GraphItem<T : GraphPoint>(
        val point: T,
        val distance: Float,
        val heartRate: Int?,
    )
}
