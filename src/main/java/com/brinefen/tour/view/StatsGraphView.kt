/*
 * Draws a bar chart with one column of width stepWidth per data point, holding a primary bar and a
 * gray shadow bar, a striped background behind marked columns, a label row under the baseline and
 * optional value text above bars. setData stores the list, copies the style color into the bar and
 * value paints, measures the view, finds the shared scale maximum and the marked and labeled
 * indices, then invalidates. onDraw only reads that state, painting backgrounds, then labels, then
 * bars, then value text so text lies on top. Since sizes are captured in setData, it has to run
 * after the view has been laid out.
 */
package com.brinefen.tour.view

import android.content.Context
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
import dimens.DimensionUtils
import kotlin.math.max
import kotlin.math.min

class StatsGraphView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    /**
     * Per-point label data: label falls back to value as text, marked puts a stripe behind the
     * column, emphasized or outlined puts a label in the bottom row, and outlined adds a filled
     * circle behind that label.
     */
    class TimeValue(
        val value: Int,
        val label: String? = null,
        val marked: Boolean,
        val emphasized: Boolean,
        val outlined: Boolean,
        val formatter: ((Double) -> String?)?,
    ) {
        /**
         * Read by onDraw: when true, the larger of the two values is formatted and written above
         * the taller bar.
         */
        var flagged = false
    }

    /**
     * Both values are in the same units and both feed the scale maximum, so the taller one reaches
     * the top of the drawable height.
     */
    class DataPoint(
        val primaryValue: Float,
        val secondaryValue: Float,
        val timeValue: TimeValue,
    )

    class GraphStyle(
        val color: Int,
    )

    private var dataPoints: List<DataPoint>? = null
    /**
     * pointCount, stepWidth, graphWidth and graphHeight are set in setData from the view's size at
     * that moment.
     */
    private var pointCount: Int = 0
    private var stepWidth: Float = 0f
    private var graphWidth: Float = 0f
    private var graphHeight: Float = 0f
    private var maxValue: Float = 0.1f
    /**
     * Height of the label row under the baseline; every bar and stripe ends at graphHeight minus
     * this.
     */
    private val bottomMargin: Int = DimensionUtils.toPx(18)

    /**
     * Filled by setData; marked columns get a stripe, labeled ones get text in the bottom row.
     */
    private var markedIndices = arrayListOf<Int>()
    private var labeledIndices = arrayListOf<Int>()

    /**
     * Tiles a stripe bitmap in both directions to fill marked columns.
     */
    private val fillPaint = Paint()
    private var labelPaint = Paint()
    private var highlightLabelPaint = Paint()
    private var markerPaint = Paint()
    private var valuePaint = Paint()
    private var secondaryPaint = Paint()
    private var shadowPaint = Paint()

    // Data point, label x and label y of every point whose value is drawn as text
    private val flaggedPoints = ArrayList<Triple<DataPoint, Float, Float>>()

    private val circleRadius: Float
    private val valueHeight: Int
    private val renderValueHeight: Int
        get() = valueHeight

    init {
        fillPaint.style = Paint.Style.FILL
        fillPaint.shader = BitmapShader(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.stats_graph_dashed_fill_stripe_darker
            ),
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT
        )
        fillPaint.isAntiAlias = true

        labelPaint.color = Color.WHITE
        labelPaint.style = Paint.Style.FILL
        labelPaint.color = Color.GRAY
        labelPaint.textSize = DimensionUtils.toPxFloat(9).toFloat()
        labelPaint.isAntiAlias = true

        highlightLabelPaint.color = Color.WHITE
        highlightLabelPaint.style = Paint.Style.FILL
        highlightLabelPaint.textSize = DimensionUtils.toPxFloat(9).toFloat()
        highlightLabelPaint.isAntiAlias = true

        markerPaint.style = Paint.Style.FILL
        markerPaint.color = Color.GREEN
        markerPaint.isAntiAlias = true

        valuePaint.style = Paint.Style.FILL
        valuePaint.color = Color.GREEN
        valuePaint.textSize = DimensionUtils.toPxFloat(9).toFloat()
        valuePaint.isAntiAlias = true

        secondaryPaint.style = Paint.Style.FILL
        secondaryPaint.color = Color.GRAY
        secondaryPaint.textSize = DimensionUtils.toPxFloat(9).toFloat()
        secondaryPaint.isAntiAlias = true

        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = Color.GRAY
        shadowPaint.isAntiAlias = true

        // Smallest radius for outlined label circles: half the width of a two-digit label plus
        // toPx(1).
        circleRadius = labelPaint.measureText("22") / 2f + DimensionUtils.toPx(1)

        // Space kept free above the bars for value text; heightFactor subtracts it so the tallest
        // bar leaves room.
        valueHeight = Rect()
            .apply { valuePaint.getTextBounds("2,2", 0, 1, this) }
            .height() + DimensionUtils.toPx(2f)
    }

    fun setData(data: List<DataPoint>, style: GraphStyle) {
        dataPoints = data
        markerPaint.color = style.color
        valuePaint.color = style.color

        // The width and height read here are zero if the view is not laid out yet, which would
        // collapse every bar and column.
        graphHeight = this.height.toFloat()
        graphWidth = (this.width - this.paddingRight - this.paddingLeft).toFloat()
        pointCount = data.count()
        // For example, a graphWidth of 300 and 10 points give 30 px per column and 10 px bars; an
        // empty list draws nothing because every loop in onDraw is empty.
        stepWidth = graphWidth / pointCount

        // Starting at 1 keeps the scale at least 1, so all-zero data still gives a finite
        // heightFactor.
        maxValue = 1f

        // New lists rather than clear(), so indices from the previous data set never carry over.
        markedIndices = arrayListOf()
        labeledIndices = arrayListOf()

        for (dataPointIndex in data.indices) {
            val dataPoint = data[dataPointIndex]

            if (dataPoint.timeValue.marked) {
                markedIndices.add(dataPointIndex)
            }
            if (dataPoint.timeValue.emphasized || dataPoint.timeValue.outlined) {
                labeledIndices.add(dataPointIndex)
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

    override fun onDraw(canvas: Canvas) {
        // Draw dashed background
        for (markedIndex in markedIndices) {
            // A stripe covers the marked column and the next one, except in the last column, where
            // only one exists; with 7 points, index 6 gets one step and index 5 gets two.
            val currentDashedWidth = if (markedIndex + 1 == pointCount) 1 else 2
            val startX = markedIndex * stepWidth
            canvas.drawRect(
                startX,
                0f,
                startX + currentDashedWidth * stepWidth,
                graphHeight - bottomMargin,
                fillPaint,
            )
        }

        // Draw date labels
        val dateMarginTop = DimensionUtils.toPx(14)
        // Text baseline for labels, toPx(14) below the bar baseline inside the bottom margin.
        val dateY = graphHeight - bottomMargin + dateMarginTop

        val bounds = Rect()
        for (labeledIndex in labeledIndices) {
            val dataPoint = dataPoints?.get(labeledIndex)
            val timeValue = dataPoint?.timeValue
            val layoutLabel = (timeValue?.label) ?: timeValue?.value.toString()

            var labelX = labeledIndex * stepWidth

            if (dataPoint != null && dataPoint.timeValue.outlined) {
                labelPaint.getTextBounds(layoutLabel, 0, layoutLabel.length, bounds)

                val textWidthHalf = labelPaint.measureText(layoutLabel) / 2

                var centerX = labelX + textWidthHalf
                val centerY = dateY - bounds.height() / 2

                // The circle grows with the text to 1.45 times its half width, never smaller than
                // circleRadius.
                val adjustedCircleRadius = max(1.45f * textWidthHalf, circleRadius)
                // Keeps the circle inside the graph. With textWidthHalf 6 and radius 8.7 at labelX
                // 0, centerX 6 is moved to 8.7 and the text by the same 2.7; near the right edge
                // the center is pinned at graphWidth minus radius.
                if (centerX < adjustedCircleRadius) {
                    val clampedCenterX = max(centerX, adjustedCircleRadius)
                    labelX += clampedCenterX - centerX
                    centerX = clampedCenterX
                } else if (centerX + adjustedCircleRadius > graphWidth) {
                    centerX = graphWidth - adjustedCircleRadius
                    labelX = centerX - textWidthHalf
                }

                canvas.drawCircle(centerX, centerY, adjustedCircleRadius, markerPaint)
                canvas.drawText(layoutLabel, labelX, dateY, highlightLabelPaint)
            } else {
                canvas.drawText(layoutLabel, labelX, dateY, labelPaint)
            }
        }

        // Rebuilt every draw so value text can be drawn after all bars in a second pass.
        flaggedPoints.clear()

        // Draw values
        dataPoints?.forEachIndexed { index, dataPoint ->
            val barWidth = stepWidth / 3.0f
            val startX = index * stepWidth

            val x = startX + barWidth
            // The shadow bar starts 3 px left of the primary bar's right edge, so the two overlap
            // by 3 px; the primary bar is drawn after and covers that strip.
            val shadowX = x - 3
            // Maps maxValue to the height above the baseline minus the margin and the text space.
            // For example, a baseline of 200, a valueHeight of 16 and a maxValue of 90 give 2 px per unit.
            val heightFactor = ((graphHeight - bottomMargin) * 0.98f - renderValueHeight) / maxValue

            val baseline = graphHeight - bottomMargin
            // Minimum bar height, 6% of the baseline, so zero values still show a stub; with a
            // baseline of 200 a zero bar is 12 px tall.
            val prevShadowHeight = 0.06f * baseline
            val margin = baseline * 0.02f

            val heightOfValue = dataPoint.primaryValue * heightFactor
            val heightOfSecondaryValue = heightFactor * dataPoint.secondaryValue

            // The top is also kept no higher than valueHeight plus a 2% margin from the view's
            // top, leaving room for value text.
            val startY1 = max(
                graphHeight - bottomMargin - max(heightOfValue, prevShadowHeight),
                renderValueHeight + margin,
            )
            val startY2 = max(
                graphHeight - bottomMargin - max(heightOfSecondaryValue, prevShadowHeight),
                margin + renderValueHeight,
            )

            // Shadow first, primary second, so the primary bar stays in front where they overlap.
            canvas.drawPath(
                roundedRectPath(
                    shadowX,
                    startY2,
                    barWidth + shadowX,
                    graphHeight - bottomMargin,
                ),
                shadowPaint,
            )
            canvas.drawPath(
                roundedRectPath(
                    startX,
                    startY1,
                    x,
                    graphHeight - bottomMargin,
                ),
                markerPaint,
            )

            // Text is anchored at the left edge of whichever bar is taller, 2 px above its top,
            // but at least 4 px above the baseline so stub bars still get readable text.
            if (dataPoint.timeValue.flagged) {
                flaggedPoints += Triple(
                    dataPoint,
                    if (dataPoint.primaryValue > dataPoint.secondaryValue) startX else shadowX,
                    min(
                        (if (dataPoint.primaryValue > dataPoint.secondaryValue) startY1 else startY2) - DimensionUtils.toPx(
                            2,
                        ),
                        graphHeight - bottomMargin - DimensionUtils.toPx(4),
                    ),
                )
            }
        }

        for (flaggedPoint in flaggedPoints) {
            val dataPoint = flaggedPoint.first
            // Points without a formatter or with both values under 1 get no text.
            val formatter = dataPoint.timeValue.formatter ?: continue
            val pointMax = max(dataPoint.primaryValue, dataPoint.secondaryValue)
            if (pointMax < 1f) continue

            val paint =
                if (dataPoint.primaryValue > dataPoint.secondaryValue) valuePaint else secondaryPaint
            val formattedValue = formatter(pointMax.toDouble()) ?: ""
            val textWidth = labelPaint.measureText(formattedValue)

            // Pulls text left so it does not run past the right edge of the graph.
            canvas.drawText(
                formattedValue,
                min(flaggedPoint.second, graphWidth - textWidth),
                flaggedPoint.third,
                paint,
            )
        }

        super.onDraw(canvas)
    }

    companion object {
        // Path of a bar with rounded top corners
        @JvmStatic
        fun roundedRectPath(l: Float, t: Float, r: Float, b: Float): Path {
            // Builds a closed bar outline with rounded top corners and square bottom corners. The
            // fixed 8 px radius is capped at half the width and half the height; a 10 px wide bar
            // gets a 5 px radius, making its top a full arch.
            val path = Path()
            val radius = 8.0f

            val horizontalRadius = if (radius > (r - l) / 2) (r - l) / 2 else radius
            val verticalRadius = if (radius > (b - t) / 2) (b - t) / 2 else radius

            val width = r - l
            val height = b - t

            // Starts on the right edge just below the top-right curve and goes counterclockwise.
            path.moveTo(r, t + verticalRadius)
            path.rQuadTo(0f, -verticalRadius, -horizontalRadius, -verticalRadius)
            path.rLineTo(-width + 2 * horizontalRadius, 0f)
            path.rQuadTo(-horizontalRadius, 0f, -horizontalRadius, verticalRadius)
            // The left side, bottom and right side are straight segments, so the bottom corners
            // stay square.
            path.rLineTo(0f, height - 2 * verticalRadius)
            path.rLineTo(0f, verticalRadius)
            path.rLineTo(horizontalRadius, 0f)
            path.rLineTo(width - 2 * horizontalRadius, 0f)
            path.rLineTo(horizontalRadius, 0f)
            path.rLineTo(0f, -verticalRadius)
            path.rLineTo(0f, 2 * verticalRadius - height)
            path.close()

            return path
        }
    }
}
