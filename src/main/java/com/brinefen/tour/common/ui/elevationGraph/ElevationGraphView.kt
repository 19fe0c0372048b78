/*
 * Draws an elevation profile over distance as a line with a gradient-filled area, plus an optional
 * heart-rate line, grid lines, axis labels, dots at points nearest an anchor and a touch scrubber.
 * Assigning items does all the scale work once: it derives rounded altitude, heart-rate and
 * distance labels and padded ranges, then asks for a redraw. onDraw maps each item to pixels with
 * those ranges and builds the paths. onTouchEvent only stores the finger position; the next draw
 * finds the nearest item and reports it to onUserScrubListener. The expanded factor, applied in
 * getTextHeight, scales or hides the labels and decides whether heart rate, dots and scrubbing
 * appear.
 */
package com.brinefen.tour.common.ui.elevationGraph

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

import com.brinefen.tour.R

import unnamed.ColorUtils
import unnamed.DimensionUtils
import unnamed.GeoPoint
import unnamed.GraphItem
import unnamed.LocationProvider
import unnamed.ThemeAttr
import unnamed.UnitFormatter
import unnamed.UnitFormatterEntryPoint
import unnamed.ViewAccessibilityDelegate
import unnamed.ViewHelper
import unnamed.distanceTo
import unnamed.h3a

class ElevationGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val appComponent: UnitFormatterEntryPoint = h3a.n(context.applicationContext, UnitFormatterEntryPoint::class.java)
    /**
     * This is a var, but altitude labels are only formatted when items is assigned, so a
     * replacement formatter takes effect at the next assignment.
     */
    var unitFormatter: UnitFormatter = appComponent.unitFormatter()
    val locationProvider: LocationProvider = appComponent.locationProvider()

    /**
     * Pixel sizes fixed at construction: the corner radius of the altitude label pills, the
     * padding on each side of the label text, and the gap between the label column and the
     * horizontal grid lines.
     */
    private val cornerRadius = DimensionUtils.dpToPx(10f)
    private val horizontalPadding = DimensionUtils.dpToPx(4f)
    private val spacing = DimensionUtils.dpToPx(2f)

    companion object {
        // Top y of the vertical distance grid lines.
        const val ZERO_VALUE = 0
    }

    /**
     * Toggling drops any stored touch and redraws, so a marker does not outlive the toggle; the
     * listener is not told about the drop.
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
     * Gets the item under the scrub line on each draw that shows the marker, and null when
     * onTouchEvent clears the touch.
     */
    var onUserScrubListener: ((GraphItem?) -> Unit)? = null

    /**
     * Reference point for updateLocalMinima; while it is null the minima stay unchanged.
     */
    private var anchor: GeoPoint? = null

    /**
     * The altitude and heart-rate scales come from all items, but the distance labels come only
     * from the first item's distance.
     */
    var items: List<GraphItem> = emptyList()
        set(value) {
            field = value

            // Missing altitudes count as 0, and an empty list gives 0 for both values.
            val minAltitude = items.minOfOrNull { it.location.altitude ?: .0 } ?: .0
            val maxAltitude = items.maxOfOrNull { it.location.altitude ?: .0 } ?: .0

            // Rounds the minimum down to a multiple of 100, also below sea level: -150 becomes -200.
            val altitudeMin = (minAltitude - minAltitude.mod(100.0)).toInt()
            // Forces a span of at least 200 above the raw minimum, so a flat track still gets
            // several labels.
            val altitudeMax = maxOf(maxAltitude, minAltitude + 200.0).toInt()

            // Example: altitudes 1234..1380 give altitudeMin 1200 and altitudeMax max(1380, 1434)
            // = 1434, so the span is 234 and the step is 50.
            val diffMagnitude = altitudeMax - altitudeMin
            val stepMultiplier = when {
                diffMagnitude <= 300 -> 50
                diffMagnitude <= 600 -> 100
                diffMagnitude <= 1200 -> 300
                diffMagnitude <= 1800 -> 400
                else -> 500
            }

            // Snaps both bounds outward to the step: 1200 is already a multiple of 50, and 1434
            // rounds up to 1450.
            val adjustedMinAltitude = if (altitudeMin % stepMultiplier == 0) altitudeMin else altitudeMin - altitudeMin.mod(stepMultiplier)
            val adjustedMaxAltitude = if (altitudeMax % stepMultiplier == 0) altitudeMax else altitudeMax + stepMultiplier - altitudeMax % stepMultiplier

            // Labels start one step above the snapped minimum, which gets no label: 1250, 1300,
            // 1350, 1400, 1450.
            val altitudeRangeList = (adjustedMinAltitude - (adjustedMinAltitude % stepMultiplier) + stepMultiplier..adjustedMaxAltitude step stepMultiplier).toList()

            // Keys are altitudes in ascending order, and onDraw turns them into y positions.
            altitudeLabels = altitudeRangeList.associate { it.toFloat() to unitFormatter.formatAltitude(it).toDisplayText() }

            // Adds half a step of padding below the rounded minimum and above the top label, giving
            // 1175..1475 in the example.
            altitudeRange = ((adjustedMinAltitude - stepMultiplier / 2).toFloat() to (adjustedMaxAltitude + stepMultiplier / 2).toFloat())

            // The scale covers at least 100 to 200 bpm and is split into as many steps as there
            // are altitude labels.
            heartRateLabels = if (items.any { it.heartRate != null }) {
                val minHr = items.minByOrNull { it.heartRate ?: Int.MAX_VALUE }?.heartRate?.coerceAtMost(100) ?: 0
                val maxHr = items.maxByOrNull { it.heartRate ?: Int.MIN_VALUE }?.heartRate?.coerceAtLeast(200) ?: 0

                // Example: readings 90..180 give minHr 90 and maxHr 200. With 5 altitude labels
                // the step is 110 / 5 = 22 by integer division, which yields labels 90, 112, 134,
                // 156, 178, 200 and range 79..211.
                val hrStepMultiplier = (maxHr - minHr) / altitudeLabels.size

                val heartRateRangeList = (minHr..maxHr step hrStepMultiplier).toList()

                heartRateRange = ((minHr - hrStepMultiplier / 2).toFloat() to (maxHr + hrStepMultiplier / 2).toFloat())

                // onDraw pairs these labels with altitude labels by index, so only as many are
                // drawn as there are altitude labels.
                heartRateRangeList.map { return@map "$it bpm" }
            } else {
                heartRateRange = null
                null
            }

            val meters = items.firstOrNull()?.distance?.toInt() ?: 0

            // Up to 3000 m the labels read in meters; above that they read in whole kilometers by
            // integer division.
            val hasMetersUnit = meters <= 3000

            // Example: 2400 m picks a 500 step, giving 500, 1000, 1500 and 2000 m. 12000 m picks
            // 2000, giving 2 km to 12 km. The first label sits one step in, so 0 is never
            // labelled, and a span below the step gives no labels.
            val labelMultiplier = when {
                meters <= 500 -> 100
                meters <= 1000 -> 200
                meters <= 3000 -> 500
                meters <= 5000 -> 1000
                meters <= 10000 -> 1000
                meters <= 25000 -> 2000
                meters <= 50000 -> 5000
                meters <= 100000 -> 10000
                meters <= 200000 -> 20000
                meters <= 500000 -> 50000
                meters <= 1000000 -> 150000
                else -> 200000
            }

            distanceLabels = (labelMultiplier..meters step labelMultiplier).toList().associate {
                val formatted = if (hasMetersUnit) {
                    "$it m"
                } else {
                    "${it / 1000} km"
                }
                it.toFloat() to formatted
            }

            // The minima depend on items, so they are rebuilt after each assignment.
            updateLocalMinima()

            invalidate()
        }
    /**
     * Starts empty, because items still holds its initial empty list when this initializer runs.
     */
    private var localMinima: List<GraphItem> = items

    private var distanceLabels: Map<Float, String> = emptyMap()

    private var altitudeLabels: Map<Float, String> = emptyMap()
    private var heartRateLabels: List<String>? = null

    /**
     * Padded altitude bounds from the items setter; their span is the divisor of the y scale in
     * onDraw.
     */
    private var altitudeRange = (0f to 0f)
    /**
     * Null when no item has a heart rate, which also turns the heart-rate line off.
     */
    private var heartRateRange: Pair<Float, Float>? = null

    private val textSize = DimensionUtils.dpIntToPx(10)

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.resolveColor(ThemeAttr(R.attr.colorPreferenceSeparator), context)
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 25
        style = Paint.Style.FILL
    }

    /**
     * The CornerPathEffect rounds each vertex with a 10 px radius, so the polyline looks smooth.
     */
    private val altitudeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = DimensionUtils.dpToPx(2f)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    private val heartRateLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF0000")
        strokeCap = Paint.Cap.ROUND
        isDither = true
        strokeWidth = DimensionUtils.dpToPx(2f)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    /**
     * The gradient shader set in onMeasure replaces this colour.
     */
    private val gradientFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
    }

    private val markerFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.resolveColor(ThemeAttr(R.attr.text_color_blue), context)
        style = Paint.Style.FILL
    }

    private val markerRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.resolveColor(ThemeAttr(R.attr.colorEditTextHintDefault), context)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        textSize = this@ElevationGraphView.textSize
    }

    private val highlightLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.resolveColor(ThemeAttr(R.attr.text_color_blue), context)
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

    private val scrubLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#009BFF")
        style = Paint.Style.STROKE
        strokeWidth = DimensionUtils.dpToPx(2f)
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

    private val altitudePath = Path()
    private val heartRatePath = Path()
    private val fillPath = Path()

    /**
     * Last finger position in view pixels; only its x is used to pick an item.
     */
    private var touchPoint: PointF? = null

    /**
     * At 0 only the graph is drawn; at 1 heart rate, dots and scrubbing are drawn too; values in
     * between scale the labels.
     */
    internal var expanded = 1f

    private val gradientColors = intArrayOf(
        ColorUtils.resolveColor(ThemeAttr(R.attr.colorGraphGradientTop), context),
        ColorUtils.resolveColor(ThemeAttr(R.attr.colorGraphGradientBottom), context),
    )

    init {
        // Gives accessibility services one fixed description string for the whole graph.
        ViewHelper.setAccessibilityDelegate(this, ViewAccessibilityDelegate(this) {
            "Height-Diagramm"
        })
    }

    // Splits the items into runs lying within 150 m of the anchor and keeps the closest item of each run.
    fun updateLocalMinima() {
        val anchor = anchor ?: return

        val maxStraightLineDistance = 150.0

        val locations = mutableListOf<List<GraphItem>>()
        var section = mutableListOf<GraphItem>()
        // Example: distances to the anchor of 400, 120, 90, 130, 300 and 80 form the runs [120,
        // 90, 130] and [80]. The 300 and the end of the list close them, so the items at 90 and 80
        // are kept.
        items.forEach {
            if (it.location distanceTo anchor < maxStraightLineDistance) {
                section += it
            } else if (section.isNotEmpty()) {
                locations += section.toList()
                section = mutableListOf()
            }
        }
        if (section.isNotEmpty()) {
            locations += section.toList()
        }

        // Each run has at least one item, so minBy always has an element.
        localMinima = locations.map {
            it.minBy { it.location distanceTo anchor }
        }
    }

    /**
     * Returns the label row height and, as a side effect, fades the grid and label paints and
     * shrinks the label text by expanded. Both the text size and the result are scaled, so
     * expanded 0.5 gives about a quarter of the full height. At 0 the paints keep their previous
     * state.
     */
    private fun getTextHeight(): Float {
        if (expanded == 0f) return 0f
        val alpha = (expanded * 255).toInt()
        gridPaint.alpha = alpha
        val paint = labelPaint
        paint.alpha = alpha
        paint.textSize = textSize * expanded
        val fontMetrics = paint.fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent) * expanded
    }

    private val shouldCheckTouchEvent get() = enableTouchListener && expanded == 1f

    override fun onDraw(canvas: Canvas) {
        val textHeight = getTextHeight()

        val width = width.toFloat()
        // Height left for the graph after the bottom label row is reserved.
        val height = height - textHeight

        // Pixels per meter: an item whose distance equals the first item's lands at the right
        // edge. An empty list falls back to a divisor of 1.
        val oneMeterWidth = width / (items.firstOrNull()?.distance ?: 1f)
        // Pixels per altitude unit: with range 1175..1475 and 300 px, one unit is 1 px.
        val oneTagWidth = height / (altitudeRange.second - altitudeRange.first)
        val firstX = 0f

        val xRangeFactor = oneMeterWidth
        val yRangeFactor = oneTagWidth

        val heartRateYRangeFactor = heartRateRange?.let { height / (it.second - it.first) }
        val heartRateFirstY = heartRateRange?.first?.toInt() ?: 200
        val drawHeartRate = heartRateRange != null && expanded == 1f

        altitudePath.reset()
        heartRatePath.reset()
        fillPath.reset()
        // The fill starts at the bottom-left corner and follows the line; the last item closes it
        // back along the bottom.
        fillPath.moveTo(firstX, height)
        var minTouchDiff: Float? = null
        var minXPoint: PointF? = null
        var itemForTouch: GraphItem? = null
        val minimaPoints = mutableListOf<PointF>()
        val touchPoint = touchPoint
        var hrStarted = false
        items.forEachIndexed { index, item ->
            val x = item.distance
            val xRangeValue = x * xRangeFactor

            val y = item.location.altitude ?: 0.0

            // Higher altitude gives a smaller y, shifted up by half the text height so the curve
            // lines up with the altitude grid lines. Example: altitude 1300 in range 1175..1475 at
            // 1 px per unit sits 125 px above the graph bottom, less that shift.
            val yRangeValue = ((height - (y - altitudeRange.first) * yRangeFactor) - textHeight / 2).toFloat()

            if (index == 0) {
                altitudePath.moveTo(xRangeValue, yRangeValue)
            } else {
                altitudePath.lineTo(xRangeValue, yRangeValue)
            }
            fillPath.lineTo(xRangeValue, yRangeValue)
            if (index == items.size - 1) {
                fillPath.lineTo(xRangeValue, height)
                fillPath.lineTo(firstX, height)
            }

            if (drawHeartRate && heartRateYRangeFactor != null) {
                // Items without a heart rate are skipped, so the line starts at the first item
                // that has one and joins across gaps.
                item.heartRate?.let { heartRate ->
                    val heartRateYRangeValue = height - heartRateYRangeFactor * (heartRate - heartRateFirstY) - textHeight / 2

                    if (!hrStarted) {
                        heartRatePath.moveTo(xRangeValue, heartRateYRangeValue)
                        hrStarted = true
                    } else {
                        heartRatePath.lineTo(xRangeValue, heartRateYRangeValue)
                    }
                }
            }

            // Keeps the item nearest the touch horizontally; on a tie the earlier item stays,
            // because the test is strict.
            if (touchPoint != null) {
                val xPoint = xRangeValue
                val xDiff = kotlin.math.abs(touchPoint.x - xPoint)
                if (xDiff < (minTouchDiff ?: Float.MAX_VALUE)) {
                    minTouchDiff = xDiff
                    minXPoint = PointF(xRangeValue, yRangeValue)
                    itemForTouch = item
                }
            }

            // Matched by equals against the list from updateLocalMinima.
            if (item in localMinima) {
                minimaPoints += PointF(xRangeValue, yRangeValue)
            }
        }

        val canvasHeight = canvas.height.toFloat()
        // Collapsed view: only the fill and the elevation line are drawn; heart rate is already
        // off because drawHeartRate needs full expansion.
        if (expanded == 0f) {
            canvas.drawPath(fillPath, gradientFillPaint)
            canvas.drawPath(altitudePath, altitudeLinePaint)
            if (drawHeartRate) canvas.drawPath(heartRatePath, heartRateLinePaint)
        } else {
            val labelYPos = canvasHeight - textHeight

            // The label with the most characters, measured with padding on both sides, sets the
            // width of the column that every altitude label right-aligns to.
            val maxAltitudeLabelWidth = (altitudeLabels.maxByOrNull { it.value.length }?.value ?: "").let {
                highlightLabelPaint.measureText(it) + horizontalPadding * 2
            }

            val leftStart = maxAltitudeLabelWidth + spacing

            distanceLabels.forEach { (x, value) ->
                val textWidth = labelPaint.measureText(value)
                val xRangeValue = x * xRangeFactor

                // Vertical lines run from the top to the label row, and each distance label is
                // centred under its line on the bottom edge.
                canvas.drawLine(xRangeValue, ZERO_VALUE.toFloat(), xRangeValue, labelYPos, gridPaint)
                canvas.drawText(value, xRangeValue - textWidth / 2f, canvasHeight, labelPaint)
            }

            // Horizontal lines use the same y formula as the curve and start right of the label
            // column.
            altitudeLabels.forEach { (y, _) ->
                val yRangeValue = labelYPos - (y - altitudeRange.first) * yRangeFactor - textHeight / 2
                canvas.drawLine(leftStart, yRangeValue, width, yRangeValue, gridPaint)
            }

            // The curves are drawn over the grid, and the labels are drawn after the curves so
            // they stay readable.
            canvas.drawPath(fillPath, gradientFillPaint)
            canvas.drawPath(altitudePath, altitudeLinePaint)
            if (drawHeartRate) canvas.drawPath(heartRatePath, heartRateLinePaint)

            altitudeLabels.onEachIndexed { index, (y, value) ->
                val rect = Rect()
                highlightLabelPaint.getTextBounds(value, 0, value.length, rect)
                val textHeightReal = rect.height()

                val textWidth = highlightLabelPaint.measureText(value)
                // This y has no half-text shift, and the pill spans one text height up from it, so
                // the pill is centred on the grid line.
                val yRangeValue = labelYPos - (y - altitudeRange.first) * yRangeFactor

                val backgroundRect = RectF(
                    maxAltitudeLabelWidth - textWidth - horizontalPadding * 2,
                    yRangeValue - textHeight,
                    maxAltitudeLabelWidth,
                    yRangeValue,
                )

                canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, labelBackgroundPaint)
                // The baseline is set so the measured glyph bounds sit centred in the pill.
                canvas.drawText(value, maxAltitudeLabelWidth - textWidth - horizontalPadding, yRangeValue - (textHeight - textHeightReal) / 2, highlightLabelPaint)

                // Right-aligned to the far edge, at the height of the altitude label with the same
                // index.
                heartRateLabels?.getOrNull(index)?.let {
                    val heartRateBackgroundWidth = heartRateLabelPaint.measureText(it)
                    canvas.drawText(it, width - horizontalPadding - heartRateBackgroundWidth, yRangeValue - (textHeight - textHeightReal) / 2, heartRateLabelPaint)
                }
            }
        }

        // Drawn only at full expansion: a white halo with a shadow under a smaller filled dot.
        minimaPoints.forEach {
            if (expanded == 1f) {
                canvas.drawCircle(it.x, it.y, DimensionUtils.dpToPx(5f), pointShadowPaint)
                canvas.drawCircle(it.x, it.y, DimensionUtils.dpToPx(3f), pointPaint)
            }
        }

        val touchedPoint = minXPoint
        val touchedItem = itemForTouch
        if (touchedPoint != null && touchedItem != null) {
            val touchAltitudeY = 0f
            val touchLineY = canvas.height.toFloat() - textHeight

            // Drawing the marker also reports the item, so the listener fires on every redraw
            // while a touch is stored, not only when the finger moves.
            if (shouldCheckTouchEvent) {
                canvas.drawLine(touchedPoint.x, touchAltitudeY, touchedPoint.x, touchLineY, scrubLinePaint)
                canvas.drawCircle(touchedPoint.x, touchedPoint.y, DimensionUtils.dpToPx(6f), markerRingPaint)
                canvas.drawCircle(touchedPoint.x, touchedPoint.y, DimensionUtils.dpToPx(4f), markerFillPaint)
                onUserScrubListener?.invoke(touchedItem)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The gradient runs from the top to the graph bottom. It is built only here, so it uses
        // the text height at measure time, and getTextHeight also updates the paints as a side
        // effect.
        gradientFillPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            measuredHeight - getTextHeight(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // When scrubbing is off, the parent may intercept again and default handling runs.
        if (!shouldCheckTouchEvent) {
            parent.requestDisallowInterceptTouchEvent(false)
            return super.onTouchEvent(e)
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag; returning true keeps the
                // move and up events coming here.
                parent.requestDisallowInterceptTouchEvent(true)
                touchPoint = PointF(e.x, e.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the position is stored; the next onDraw finds the nearest item.
                touchPoint = PointF(e.x, e.y)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Without resetOnTouchUp, the marker and the last reported item stay after the
                // finger lifts. A cancelled scrub always drops them.
                if (resetOnTouchUp || e.action == MotionEvent.ACTION_CANCEL) {
                    touchPoint = null
                    onUserScrubListener?.invoke(null)
                    invalidate()
                }
                return true
            }
            else -> return super.onTouchEvent(e)
        }
    }
}
