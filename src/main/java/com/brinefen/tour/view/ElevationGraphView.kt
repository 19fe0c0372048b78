/*
 * Draws an elevation profile for a list of track points as a filled line, with an optional
 * heart-rate line, grid lines, altitude and distance labels, and dots where the track passes near
 * a reference point. Assigning items does the scaling work up front: it picks label steps, the
 * padded altitude and heart-rate ranges, distance ticks and highlights, then invalidates. onDraw
 * rebuilds the three paths from those fields on every frame, mapping each item's distance to x and
 * its altitude to y. A touch is stored as a point, and the item nearest in x gets a cursor and is
 * passed to onUserScrubListener during drawing. The expanded factor scales label text and alpha;
 * at 0 only the paths are drawn, and touch works only at 1.
 */
package com.brinefen.tour.view

import Dg.b_2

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

import di.LocationProviderEntryPoint
import di.UnitFormatterEntryPoint

import geo.GeoMath

import model.TrackPoint

import theme.ColorReference
import theme.ColorResolver

import ui.ViewObservers

import util.ScreenUnits

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max

/**
 * Generic over the point type so listener callbacks hand back the caller's own TrackPoint subtype.
 */
class ElevationGraphView<T : TrackPoint>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * One plotted sample: point supplies altitude and position, distance is the x value along the
     * track, and a null heartRate leaves the sample out of the heart-rate line.
     */
    class GraphItem<T : TrackPoint>(val point: T, val distance: Float, val heartRate: Int?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GraphItem<*>) return false

            if (point != other.point) return false
            // Comparing with compareTo makes NaN equal to itself and keeps equals consistent with
            // Float.hashCode below; onDraw relies on equals through highlightedItems.contains.
            if (distance.compareTo(other.distance) != 0) return false
            return heartRate == other.heartRate
        }

        override fun hashCode(): Int {
            var result = point.hashCode()
            result = 31 * result + distance.hashCode()
            // A null heart rate adds 0, the same as a rate of 0, while equals still tells the two
            // apart.
            result = 31 * result + (heartRate ?: 0)
            return result
        }

        override fun toString(): String {
            return "GraphItem(point=$point, distance=$distance, heartRate=$heartRate)"
        }
    }

    /**
     * Keys are altitude values in the units of point.altitude, and values are the formatted text;
     * built by the items setter.
     */
    private var altitudeLabels: Map<Float, String> = emptyMap()
    /**
     * Keys are distances along the track, drawn as vertical grid lines at key * xScale.
     */
    private var distanceLabels: Map<Float, String> = emptyMap()
    private var highlightedItems: List<GraphItem<T>> = emptyList()
    /**
     * One label per heart-rate step, or null when no item has a heart rate; each is drawn beside
     * the altitude label with the same index.
     */
    private var heartRateLabels: List<String>? = null
    private val cornerRadius = ScreenUnits.dpToPx(10)

    private val textSize = ScreenUnits.spToPx(10)

    /**
     * Padded altitude span mapped onto the plot height, half a label step wider than the labels on
     * each side.
     */
    private var altitudeRange: Pair<Float, Float> = 0f to 0f
    private var heartRateRange: Pair<Float, Float>? = null
    /**
     * Last touch position in view pixels; null means no cursor. Only x is used to pick the item.
     */
    private var touchPoint: PointF? = null

    var onUserScrubListener: ((GraphItem<T>?) -> Unit)? = null

    /**
     * Read only inside the items setter, so changing it alone does not move the highlights until
     * items is assigned again.
     */
    var referencePoint: TrackPoint? = null

    var enableTouchListener = false
        set(value) {
            // Clearing touchPoint on every change removes any cursor left from an earlier drag.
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

    private val labelPadding = ScreenUnits.dpToPx(4)
    private val labelGap = ScreenUnits.dpToPx(2f)

    private val elevationPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = ScreenUnits.dpToPx(2f)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    private val heartRatePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF0000")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = ScreenUnits.dpToPx(2f)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    private val gradientFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorResolver.resolve(ColorReference.Attribute(2130968908), context)
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 25
        style = Paint.Style.FILL
    }

    private val labelTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorResolver.resolve(ColorReference.Attribute(2130968864), context)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorResolver.resolve(ColorReference.Attribute(2130970090), context)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val heartRateTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val selectedDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorResolver.resolve(ColorReference.Attribute(2130970090), context)
        style = Paint.Style.FILL
    }

    private val selectedDotBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        style = Paint.Style.STROKE
        strokeWidth = ScreenUnits.dpToPx(2f)
    }

    private val pointDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        style = Paint.Style.FILL
    }

    private val pointShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(2f, 0f, 0f, Color.argb(128, 0, 0, 0))
    }

    var unitFormatter = b_2.b(context.applicationContext, UnitFormatterEntryPoint::class.java).unitFormatter()
    val locationProvider = b_2.b(context.applicationContext, LocationProviderEntryPoint::class.java).locationProvider()

    init {
        // Redraws whenever ViewObservers calls back for this view.
        ViewObservers.observe(this) {
            invalidate()
        }
    }

    private val gradientColors = intArrayOf(
        ColorResolver.resolve(ColorReference.Attribute(2130968868), context),
        ColorResolver.resolve(ColorReference.Attribute(2130968867), context),
    )

    /**
     * Scrubbing is honored only when enabled and fully expanded; onTouchEvent and the cursor
     * drawing both check it.
     */
    private val shouldCheckTouchEvent get() = enableTouchListener && expanded == 1f

    private val altitudePath = Path()
    private val heartRatePath = Path()
    private val fillPath = Path()
    /**
     * Expansion factor from 0 to 1: at 0 labels and grid are hidden, in between they are scaled
     * and faded, and touch is ignored below 1.
     */
    internal var expanded = 1f

    /**
     * Getter with side effects: it sets the grid and label paint alpha and the label text size
     * from expanded, so it must run before those paints draw. Example: expanded 0.5 gives alpha
     * 127, half-size text, and half the font's ascent-to-descent height.
     */
    private val textHeight: Float
        get() {
            if (expanded == 0f) return 0f
            val alpha = (255 * expanded).toInt()
            gridPaint.alpha = alpha
            labelTextPaint.alpha = alpha
            labelTextPaint.textSize = textSize * expanded
            return labelTextPaint.fontMetrics.let { it.descent - it.ascent } * expanded
        }

    private fun updateHighlightedItems() {
        // Without a reference point the method returns early and leaves earlier highlights as they
        // are.
        val referencePoint = referencePoint ?: return
        // Consecutive runs of items close to the reference point; each run contributes its closest item.
        val groupedItems = mutableListOf<List<GraphItem<T>>>()
        var currentGroup = mutableListOf<GraphItem<T>>()
        for (item in items) {
            // An item counts as close when GeoMath.distanceBetween gives under 50; any farther
            // item ends the current run.
            if (GeoMath.distanceBetween(item.point, referencePoint) < 50.0) {
                currentGroup.add(item)
                continue
            }
            if (currentGroup.isNotEmpty()) {
                groupedItems.add(currentGroup.toList())
                currentGroup = mutableListOf()
            }
        }
        if (currentGroup.isNotEmpty()) {
            groupedItems.add(currentGroup.toList())
        }
        // Runs are never added empty, so minBy cannot throw here.
        highlightedItems = groupedItems.map { list -> list.minBy { GeoMath.distanceBetween(it.point, referencePoint) } }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Read once up front because the getter restyles paints; the plot area is the view height
        // minus one text line kept for the distance labels.
        val textHeight = textHeight
        val width = width.toFloat()
        val height = height - textHeight
        // With no items the divisor falls back to 1 so xScale stays finite.
        val maxDistance = items.lastOrNull()?.distance ?: 1f
        val xScale = width / maxDistance
        val yScale = height / (altitudeRange.second - altitudeRange.first)
        val maxIndex = items.size - 1
        val heartRateYScale = heartRateRange?.let { height / (it.second - it.first) }
        // The baseline is the padded range minimum; 200 is used only when heartRateRange is null,
        // and then no heart-rate line is drawn.
        val heartRateRangeMin = heartRateRange?.first?.toInt() ?: 200
        // Despite its name this holds the heart-rate y scale, and only while fully expanded, so
        // the heart-rate line exists only at expanded 1.
        val maxHeartRate = if (heartRateYScale != null && expanded == 1f) heartRateYScale else null

        altitudePath.reset()
        heartRatePath.reset()
        fillPath.reset()

        // The fill starts at the bottom-left corner, follows the altitude line and is closed along
        // the bottom after the last item.
        fillPath.moveTo(0f, height)

        val touchPoint = touchPoint
        val highlightedPoints = ArrayList<PointF>()
        var closestPoint: PointF? = null
        var closestPointItem: GraphItem<T>? = null
        var closestDistance = Float.MAX_VALUE

        var hasHeartRatePath = false
        items.forEachIndexed { index, next ->
            val x = next.distance
            // A missing altitude is plotted as 0.
            val y = next.point.altitude ?: 0f
            // Example: plot height 180, textHeight 20 and range 1175 to 1525 give yScale 180/350,
            // so altitude 1175 lands at 180 - 0 - 10 = 170 and 1525 at -10.
            val prevY = height - ((y - altitudeRange.first) * yScale) - textHeight / 2
            val nextX = x * xScale

            if (index == 0) {
                altitudePath.moveTo(nextX, prevY)
            } else {
                altitudePath.lineTo(nextX, prevY)
            }
            fillPath.lineTo(nextX, prevY)
            if (index == maxIndex) {
                fillPath.lineTo(nextX, height)
                fillPath.lineTo(0f, height)
            }

            if (maxHeartRate != null) {
                next.heartRate?.let { heartRate ->
                    val nextHeartRateY =
                        height - (heartRate - heartRateRangeMin) * maxHeartRate - textHeight / 2

                    // Items without a heart rate are skipped, so the line joins the surrounding
                    // samples instead of breaking.
                    if (!hasHeartRatePath) {
                        heartRatePath.moveTo(nextX, nextHeartRateY)
                        hasHeartRatePath = true
                    } else {
                        heartRatePath.lineTo(nextX, nextHeartRateY)
                    }
                }
            }

            // Picks the nearest item by horizontal distance only; on a tie the earlier item stays
            // because the comparison is strict.
            if (touchPoint != null) {
                val distance = abs(touchPoint.x - nextX)
                if (distance < closestDistance) {
                    closestDistance = distance
                    closestPoint = PointF(nextX, prevY)
                    closestPointItem = next
                }
            }

            // contains compares with GraphItem.equals and scans the whole highlight list for every
            // item.
            if (highlightedItems.contains(next)) {
                highlightedPoints.add(PointF(nextX, prevY))
            }
        }

        val contentHeight = canvas.height.toFloat()
        // Collapsed: only the paths, with no grid or labels.
        if (expanded == 0f) {
            canvas.drawPath(fillPath, gradientFillPaint)
            canvas.drawPath(altitudePath, elevationPaint)
            if (maxHeartRate != null) {
                canvas.drawPath(heartRatePath, heartRatePaint)
            }
        } else {
            val actualHeight = contentHeight - textHeight
            // The longest altitude string sets one shared label width, so all labels are
            // right-aligned and the horizontal grid lines start labelGap after them.
            val altitudeLabelSample = altitudeLabels.maxByOrNull { it.value.length }?.value ?: ""
            val labelWidth = valueTextPaint.measureText(altitudeLabelSample) + labelPadding * 2
            val altitudeLabel = labelWidth + labelGap
            for (label in distanceLabels) {
                val x = label.key * xScale
                val text = label.value
                val textWidth = labelTextPaint.measureText(text)
                canvas.drawLine(x, 0f, x, actualHeight, gridPaint)
                // Distance text is centered on its grid line and sits on the bottom edge of the
                // canvas.
                canvas.drawText(text, x - textWidth / 2, contentHeight, labelTextPaint)
            }
            for (label in altitudeLabels) {
                // Same mapping as the altitude path, so each grid line meets the curve at its
                // labeled height.
                val y = actualHeight - (label.key - altitudeRange.first) * yScale - textHeight / 2
                canvas.drawLine(altitudeLabel, y, width, y, gridPaint)
            }

            // Paths are drawn after the grid so the curve covers the lines.
            canvas.drawPath(fillPath, gradientFillPaint)
            canvas.drawPath(altitudePath, elevationPaint)
            if (maxHeartRate != null) {
                canvas.drawPath(heartRatePath, heartRatePaint)
            }

            altitudeLabels.onEachIndexed { index, label ->
                val y = label.key
                val text = label.value

                val bounds = Rect()
                valueTextPaint.getTextBounds(text, 0, text.length, bounds)

                val boundsHeight = bounds.height()
                val textWidth = valueTextPaint.measureText(text)
                // This y omits the textHeight/2 shift, so the box, one text line tall, ends at
                // nextY and is centered on the grid line at nextY - textHeight/2.
                val nextY = actualHeight - (y - altitudeRange.first) * yScale
                val x = labelWidth - textWidth
                val rect = RectF(x - labelPadding * 2, nextY - textHeight, labelWidth, nextY)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, labelBackgroundPaint)
                // Centers the glyph bounds in the box: the baseline sits half the spare height
                // above the box bottom.
                val textY = nextY - (textHeight - boundsHeight) / 2
                canvas.drawText(text, x - labelPadding, textY, valueTextPaint)

                // Heart-rate labels pair with altitude labels by index; labels past the altitude
                // label count are not drawn.
                val heartRateLabel = heartRateLabels?.getOrNull(index)
                if (heartRateLabel != null) {
                    val heartRateTextWidth = heartRateTextPaint.measureText(heartRateLabel)
                    // Right-aligned to the view's right edge, on the same baseline as the altitude
                    // label.
                    val heartRateX = width - labelPadding - heartRateTextWidth
                    canvas.drawText(heartRateLabel, heartRateX, textY, heartRateTextPaint)
                }
            }
        }

        for (highlightedPoint in highlightedPoints) {
            // Highlight dots are shown only when fully expanded: a white shadowed disc under a
            // smaller filled dot.
            if (expanded == 1f) {
                canvas.drawCircle(highlightedPoint.x, highlightedPoint.y, ScreenUnits.dpToPx(5), pointShadowPaint)
                canvas.drawCircle(highlightedPoint.x, highlightedPoint.y, ScreenUnits.dpToPx(3), pointDotPaint)
            }
        }

        val selectedPoint = closestPoint
        val selectedItem = closestPointItem
        if (selectedPoint != null && selectedItem != null) {
            val actualHeight = (canvas.height - textHeight)
            // The listener fires from onDraw, so it is called on every redraw while a touch point
            // exists, not just on touch events.
            if (shouldCheckTouchEvent) {
                canvas.drawLine(selectedPoint.x, 0f, selectedPoint.x, actualHeight, cursorPaint)
                canvas.drawCircle(selectedPoint.x, selectedPoint.y, ScreenUnits.dpToPx(6), selectedDotBackgroundPaint)
                canvas.drawCircle(selectedPoint.x, selectedPoint.y, ScreenUnits.dpToPx(4), selectedDotPaint)
                onUserScrubListener?.invoke(selectedItem)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The gradient runs from the top to the plot bottom, the measured height minus the label
        // line; CLAMP keeps the end color below that.
        val height = ((measuredHeight) - textHeight).toFloat()
        gradientFillPaint.shader = LinearGradient(
            0f, 0f,
            0f, height,
            gradientColors, null,
            Shader.TileMode.CLAMP
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When scrubbing is off, the parent may intercept again and the event gets the default
        // View handling.
        if (!shouldCheckTouchEvent) {
            parent.requestDisallowInterceptTouchEvent(false)
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking over the drag while scrubbing.
                parent.requestDisallowInterceptTouchEvent(true)
                touchPoint = PointF(event.x, event.y)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touchPoint = PointF(event.x, event.y)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Without resetOnTouchUp the cursor stays on the last item after the finger lifts.
                if (resetOnTouchUp) {
                    touchPoint = null
                    onUserScrubListener?.invoke(null)
                    invalidate()
                }
            }

            else -> return super.onTouchEvent(event)
        }

        // Handled actions are consumed so the view keeps receiving the gesture.
        return true
    }

    var items: List<GraphItem<T>> = emptyList()
        set(value) {
            field = value

            // Null altitudes count as 0, and an empty list gives 0 for both.
            val minHeight = (items.minOfOrNull { it.point.altitude ?: 0f } ?: 0f)
            val maxHeight = (items.maxOfOrNull { it.point.altitude ?: 0f } ?: 0f)
            // Example: altitudes 1230 to 1480 give lowValue 1200 and highValue 1480; their
            // difference 280 picks step 50.
            val lowValue = (floor(minHeight / 100) * 100).toInt()
            // The top is at least 200 above the minimum so flat tracks still get a usable span.
            val highValue = max(maxHeight, minHeight + 200).toInt()
            val diff = highValue - lowValue
            val step = when {
                diff <= 300 -> 50
                diff <= 600 -> 100
                diff <= 1200 -> 300
                diff <= 1800 -> 400
                else -> 500
            }
            // Rounds lowValue down to a multiple of step; the double modulo keeps this right for
            // negatives, so -150 with step 100 becomes -200.
            val fixLow = if (lowValue % step != 0) lowValue - (lowValue % step + step) % step else lowValue
            // Moves highValue up to a multiple of step; in the example 1480 becomes 1500.
            val fixHigh = if (step - highValue % step != 0) highValue + step - highValue % step else highValue
            // The first label sits at the rounded low. In the example, the labels are
            // 1200 to 1550 every 50, which is 8 labels. The range is padded by half a step on each
            // side, giving 1175 to 1575.
            val firstLabel = fixLow - fixLow % step

            // Continuing the example: seven labels from 1200 to 1500 every 50, and altitudeRange
            // 1175 to 1525.
            altitudeLabels = (firstLabel..fixHigh step step)
                .associate { it.toFloat() to unitFormatter.formatElevation(it).toText() }
            altitudeRange = (firstLabel - step / 2).toFloat() to (fixHigh + step / 2).toFloat()

            heartRateLabels = if (items.any { it.heartRate != null }) {
                // The floor is at most 100 and the ceiling at least 200, so the heart-rate axis
                // always covers 100 to 200 bpm.
                var minHeartRate = items.minByOrNull { it.heartRate ?: Int.MAX_VALUE }?.heartRate ?: 0
                if (minHeartRate > 100) {
                    minHeartRate = 100
                }
                val maxHeartRate = items.maxByOrNull { it.heartRate ?: Int.MIN_VALUE }?.heartRate
                    ?.let { if (it < 200) 200 else it } ?: 0
                // Dividing by the altitude label count gives about one heart-rate label per
                // altitude label. Example: rates 80 to 170 with seven altitude labels give 80 to
                // 200, step 17, eight labels from 80 to 199 bpm and heartRateRange 72 to 208.
                val step = (maxHeartRate - minHeartRate) / altitudeLabels.size
                (minHeartRate..maxHeartRate step step).map { "$it bpm" }.also {
                    heartRateRange =
                        (minHeartRate - step / 2).toFloat() to (maxHeartRate + step / 2).toFloat()
                }
            } else {
                heartRateRange = null
                null
            }

            val maxDistance = items.lastOrNull()?.distance?.toInt() ?: 0
            // Up to 3,000 the labels read in meters; above that in whole kilometers by integer
            // division.
            val isMeters = maxDistance <= 3_000
            // Example: a track ending at 4,200 uses steps of 1,000 and labels 1 km to 4 km; no
            // label is made at 0.
            val distanceSteps = when {
                maxDistance <= 500 -> 100
                maxDistance <= 1_000 -> 200
                maxDistance <= 3_000 -> 500
                maxDistance <= 5_000 -> 1_000
                maxDistance <= 10_000 -> 1_000
                maxDistance <= 25_000 -> 2_000
                maxDistance <= 50_000 -> 5_000
                maxDistance <= 100_000 -> 10_000
                maxDistance <= 200_000 -> 20_000
                maxDistance <= 500_000 -> 50_000
                maxDistance <= 1_000_000 -> 150_000
                else -> 200_000
            }
            distanceLabels = (distanceSteps..maxDistance step distanceSteps).associate { number ->
                number.toFloat() to if (isMeters) {
                    "$number m"
                } else {
                    "${number / 1000} km"
                }
            }

            // Highlights depend on the new items, so they are recomputed before the redraw.
            updateHighlightedItems()
            invalidate()
        }

}
