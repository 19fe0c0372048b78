/*
 * Draws a bar chart of paired values, one column per point. setData stores the points, records
 * which columns get a striped background or an axis label, finds the largest value and requests a
 * redraw. onDraw then renders from that cached state in four passes: stripes, axis labels, two
 * overlapping rounded bars per column, and finally the value labels queued during the bar pass.
 * Width and height are read when setData runs, so a call made before layout works with zero sizes.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.brinefen.tour.R

import gz.dp
import gz.sp

import kotlin.math.max
import kotlin.math.min

internal class StatsGraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Points from the latest setData call; while null, every drawing pass finds nothing to draw.
     */
    private var data: List<DataPoint>? = null

    /**
     * Geometry cached by setData: point count, an equal share of the padded width per column, and
     * the full height. A resize without a new setData keeps the old layout.
     */
    private var count = 0
    private var columnWidth = 0f
    private var contentWidth = 0f
    private var viewHeight = 0f

    /**
     * Largest value in the data, floored at 1 by setData; values 0.4 and 0.7 are still scaled
     * against 1.
     */
    private var maxValue = 0.1f
    /**
     * Bottom strip kept free for axis labels; bars and stripes end this far above the bottom edge.
     */
    private val bottomInset = dp(18)

    private val highlightRadius: Float
    /**
     * Rebuilt by setData: primaryIndices mark striped columns, labelIndices mark columns with an
     * axis label.
     */
    private var primaryIndices = arrayListOf<Int>()
    private var labelIndices = arrayListOf<Int>()

    private val fillPaint = Paint()
    private var labelPaint = Paint()
    private var highlightLabelPaint = Paint()
    private var highlightPaint = Paint()
    private var valuePaint = Paint()
    private var dimLabelPaint = Paint()
    private var barPaint = Paint()

    /**
     * Headroom kept above the tallest bar for its value label.
     */
    private val textHeight: Int
    /**
     * Value labels collected during the bar pass as (point, x, baseline y), then drawn after every
     * bar so no bar covers them.
     */
    private val pendingLabels = arrayListOf<Triple<DataPoint, Float, Float>>()

    init {
        fillPaint.style = Paint.Style.FILL
        // The bitmap is tiled in both directions to make the striped fill.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.stats_graph_dashed_fill_stripe_darker)
        fillPaint.apply {
            shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            isAntiAlias = true
        }

        labelPaint = Paint()
        labelPaint.color = Color.WHITE
        labelPaint.style = Paint.Style.FILL
        labelPaint.color = Color.GRAY
        labelPaint.textSize = sp(9).toFloat() //9sp
        labelPaint.isAntiAlias = true

        highlightLabelPaint = Paint()
        highlightLabelPaint.color = Color.WHITE
        highlightLabelPaint.style = Paint.Style.FILL
        highlightLabelPaint.textSize = sp(9).toFloat() //9sp
        highlightLabelPaint.isAntiAlias = true

        highlightPaint = Paint()
        highlightPaint.style = Paint.Style.FILL
        highlightPaint.color = Color.GREEN
        highlightPaint.isAntiAlias = true
        valuePaint = Paint()
        valuePaint.style = Paint.Style.FILL
        valuePaint.color = Color.GREEN
        valuePaint.textSize = sp(9).toFloat()
        valuePaint.isAntiAlias = true

        dimLabelPaint = Paint()
        dimLabelPaint.style = Paint.Style.FILL
        dimLabelPaint.color = Color.GRAY
        dimLabelPaint.textSize = sp(9).toFloat()
        dimLabelPaint.isAntiAlias = true

        barPaint = Paint()
        barPaint.style = Paint.Style.FILL
        barPaint.color = Color.GRAY
        barPaint.isAntiAlias = true

        // Smallest radius for a highlight circle: half the width of "22" plus 1dp, so short labels
        // still get a full circle.
        highlightRadius = labelPaint.measureText("22") / 2 + dp(1)
        val r = Rect()
        valuePaint.getTextBounds("2,2", 0, 1, r)
        // textHeight adds 2dp to the measured glyph height and feeds getRenderValueHeight.
        textHeight = r.height() + dp(2f)
    }

    private fun getRenderValueHeight(): Int {
        return textHeight
    }

    /**
     * Replaces data and style, rebuilds the cached geometry and index lists, then invalidates. The
     * style color goes to the primary bars, the highlight circles and the primary value labels.
     */
    fun setData(data: List<DataPoint>, style: GraphStyle) {
        this.data = data
        highlightPaint.color = style.color
        valuePaint.color = style.color

        viewHeight = height.toFloat()
        contentWidth = (width - paddingRight - paddingLeft).toFloat()
        count = this.data?.size ?: 0 //count of bars
        columnWidth = contentWidth / count //width of each bar

        // Reset before the scan, so maxValue stays at least 1 even when every value is smaller.
        maxValue = 1f

        primaryIndices = arrayListOf<Int>()
        labelIndices = arrayListOf<Int>()

        this.data?.forEachIndexed { dataIndex, dataPoint ->
            if (dataPoint.timeValue.primary) {
                primaryIndices.add(dataIndex)
            }
            // A labeled point is also listed here; onDraw draws it with a circle behind its text.
            if (dataPoint.timeValue.secondary || dataPoint.timeValue.labeled) {
                labelIndices.add(dataIndex)
            }
            if (dataPoint.primaryValue > maxValue) {
                maxValue = dataPoint.primaryValue
            }
            if (dataPoint.secondaryValue > maxValue) {
                maxValue = dataPoint.secondaryValue
            }
        }
        invalidate()
    }

    companion object {
        // Outline of a bar with rounded top corners, the corner radius capped at 8px
        private fun createBarPath(left: Float, top: Float, right: Float, bottom: Float): Path {
            val p = Path()
            val width = right - left
            val height = bottom - top
            // Corner size is the smaller of 8 and half the side: a bar 10 wide and 4 tall gets
            // hDelta 5 and vDelta 2.
            val hDelta = if (width / 2 < 8f) width / 2 else 8f
            val vDelta = if (height / 2 < 8f) height / 2 else 8f

            val hLine = width - 2 * hDelta
            val vLine = height - 2 * vDelta

            // Traces the top edge right to left through both curved corners, then down the left
            // side, along the bottom and up the right side; the bottom corners stay square.
            p.moveTo(right, top + vDelta)
            p.rQuadTo(0f, -vDelta, -hDelta, -vDelta)
            p.rLineTo(-hLine, 0f)
            p.rQuadTo(-hDelta, 0f, -hDelta, vDelta)
            p.rLineTo(0f, vLine)
            p.rLineTo(0f, vDelta)
            p.rLineTo(hDelta, 0f)
            p.rLineTo(hLine, 0f)
            p.rLineTo(hDelta, 0f)
            p.rLineTo(0f, -vDelta)
            p.rLineTo(0f, -vLine)
            p.close()

            return p
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Striped background behind primary columns; spans two columns except at the last one
        for (index in primaryIndices) {
            // With count 10, index 9 spans one column, so the stripe never goes past the last
            // column.
            val span = if (index + 1 == count) 1 else 2
            val left = index * columnWidth
            canvas.drawRect(left, 0f, span * columnWidth + left, viewHeight - bottomInset, fillPaint)
        }

        val labelOffset = dp(14)
        // Label baselines sit 14dp below the chart bottom, inside the 18dp bottom strip.
        val labelY = viewHeight - bottomInset + labelOffset
        for (index in labelIndices) {
            val dataPoint = data?.get(index)
            // Uses the label text when present, otherwise the point's number.
            val label = dataPoint?.timeValue?.label ?: dataPoint?.timeValue?.number.toString()
            var x = index * columnWidth
            if (dataPoint != null && dataPoint.timeValue.labeled) {
                // Highlighted label: circle behind the text, kept inside the content area
                val bounds = Rect()
                labelPaint.getTextBounds(label, 0, label.length, bounds)
                val halfTextWidth = labelPaint.measureText(label) / 2
                var centerX = x + halfTextWidth
                val centerY = labelY - bounds.height() / 2
                // The radius is 1.45 times half the text width, but never below highlightRadius.
                val radius = max(1.45f * halfTextWidth, highlightRadius)
                // Near the left edge the centre moves right to the radius and the text shifts with
                // it. Near the right edge the circle is pushed back to end at contentWidth, and
                // the text is recentred on it.
                if (centerX < radius) {
                    val shifted = max(centerX, radius)
                    x += shifted - centerX
                    centerX = shifted
                } else if (centerX + radius > contentWidth) {
                    centerX = contentWidth - radius
                    x = centerX - halfTextWidth
                }
                canvas.drawCircle(centerX, centerY, radius, highlightPaint)
                canvas.drawText(label, x, labelY, highlightLabelPaint)
                // Skips the plain drawText below.
                continue
            }
            canvas.drawText(label, x, labelY, labelPaint)
        }

        pendingLabels.clear()
        data?.forEachIndexed { index, dataPoint ->
            val barWidth = columnWidth / 3f
            val left = index * columnWidth
            val right = left + barWidth
            val secondaryLeft = right - 3
            val chartHeight = viewHeight - bottomInset
            // Bars never fall below 6% of the chart height, so a zero value still shows a stub.
            val minBarHeight = 0.06f * chartHeight
            val topMargin = chartHeight * 0.02f
            // Pixels per unit, so that maxValue reaches exactly the label headroom plus the top
            // margin above the baseline.
            val scale = (chartHeight - getRenderValueHeight() - topMargin) / maxValue
            val primary = dataPoint.primaryValue
            val secondary = dataPoint.secondaryValue
            // Example: chartHeight 200, textHeight 12, topMargin 4 and maxValue 50 give scale
            // 3.68. A value of 25 gets 92px, and a value of 1 gets the 12px minimum.
            val primaryHeight = max(primary * scale, minBarHeight)
            val secondaryHeight = max(scale * secondary, minBarHeight)
            // The top is clamped so no bar reaches into the label headroom.
            val primaryTop = max(viewHeight - bottomInset - primaryHeight, getRenderValueHeight() + topMargin)
            val secondaryTop = max(viewHeight - bottomInset - secondaryHeight, topMargin + getRenderValueHeight())
            canvas.drawPath(createBarPath(secondaryLeft, secondaryTop, barWidth + secondaryLeft, viewHeight - bottomInset), barPaint)
            canvas.drawPath(createBarPath(left, primaryTop, right, viewHeight - bottomInset), highlightPaint)
            // showValueLabel defaults to false, so only points whose flag is set get a value
            // label.
            if (dataPoint.timeValue.showValueLabel) {
                // Value label sits above the taller of the two bars
                val primaryHigher = dataPoint.primaryValue > secondary
                // On a tie the label goes over the secondary bar.
                val labelX = if (primaryHigher) left else secondaryLeft
                val labelTop = if (primaryHigher) primaryTop else secondaryTop
                // The baseline is 2dp above the chosen bar top, but never lower than 4dp above the
                // chart bottom.
                pendingLabels.add(
                    Triple(dataPoint, labelX, min(labelTop - dp(2), viewHeight - bottomInset - dp(4)))
                )
            }
        }

        for (pending in pendingLabels) {
            val dataPoint = pending.first
            val formatter = dataPoint.timeValue.valueFormatter
            // Points without a formatter get no value text, and peaks below 1 are skipped.
            if (formatter != null) {
                val peak = max(dataPoint.primaryValue, dataPoint.secondaryValue)
                if (peak < 1f) {
                    continue
                }
                // Styled in the graph color when the primary value is larger, gray otherwise.
                val paint = if (pending.first.primaryValue > pending.first.secondaryValue) valuePaint else dimLabelPaint
                val text = formatter(peak.toDouble()) ?: ""
                val textWidth = labelPaint.measureText(text)
                // The x position is clamped so the text, measured with labelPaint, ends no later
                // than contentWidth.
                canvas.drawText(text, min(pending.second, contentWidth - textWidth), pending.third, paint)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * One column: two values on a shared scale, plus the time metadata that controls its stripe
     * and labels.
     */
    class DataPoint(
        val primaryValue: Float,
        val secondaryValue: Float,
        val timeValue: TimeValue
    )

    class GraphStyle(val color: Int)

    /**
     * primary selects the striped background. secondary or labeled adds an axis label, and labeled
     * also adds the circle. number is the fallback label text, and valueFormatter turns the peak
     * value into the value label.
     */
    class TimeValue(
        val number: Int,
        val label: String? = null,
        val primary: Boolean,
        val secondary: Boolean,
        val labeled: Boolean,
        val valueFormatter: ((Double) -> String?)?
    ) {
        var showValueLabel: Boolean = false
    }
}
