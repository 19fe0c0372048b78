/*
 * Draws a pie chart of colored slices separated by fixed angular gaps, then covers its middle with
 * a filled disc in the background color. The disc is inset by circleWidth, so only a thin ring of
 * each slice stays visible. Assigning slices redraws through invalidate, and an equal list is
 * ignored. Slice percentages are fractions of the angle left over after the gaps.
 */
package com.brinefen.tour.feature.routing.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.brinefen.tour.R
import gi.DpUtils

class PieGraphView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    data class Slice(val percentage: Float, val color: Int)

    /**
     * Ring thickness in pixels, converted from 2 dp.
     */
    private val circleWidth: Float by lazy { DpUtils.dpToPx(2).toFloat() }
    private val gap: Float = 2f
    private val baseOuterCircle: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val backgroundColor: Int by lazy {
        ContextCompat.getColor(
            context,
            R.color.wheel_background
        )
    }


    private val innerCirclePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = backgroundColor
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    var slices: List<Slice> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }


    override fun onDraw(canvas: Canvas) {
        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )

        // Each slice is followed by a fixed gap; the remaining angle is shared by percentage
        val sliceGaps = gap * slices.count()
        val availableSliceAngle = 360f - sliceGaps

        // Starting at gap leaves one gap after angle 0, which drawArc places at three o'clock and
        // measures clockwise.
        var startAngle = gap
        for (slice in slices) {
            // A single Paint is reused, recolored for each slice before it is drawn.
            baseOuterCircle.color = slice.color
            // With 4 slices the gaps take 8 degrees, leaving 352, so a percentage of 0.25 sweeps
            // 88 degrees. Starts fall at 2, 92, 182 and 272, and the last slice ends at 360.
            val sweepAngle = availableSliceAngle * slice.percentage
            canvas.drawArc(rectF, startAngle, sweepAngle, true, baseOuterCircle)
            startAngle += sweepAngle + gap
        }

        // Drawn after the slices so the background disc hides their centers, leaving a ring
        // circleWidth wide.
        canvas.drawArc(
            RectF(
                circleWidth,
                circleWidth,
                canvas.width.toFloat() - circleWidth,
                canvas.height.toFloat() - circleWidth
            ),
            0f,
            360f,
            true,
            innerCirclePaint
        )

        super.onDraw(canvas)
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
