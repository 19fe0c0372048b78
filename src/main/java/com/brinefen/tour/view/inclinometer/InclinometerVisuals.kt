/*
 * Draws a gray line through the view's centre, rotated by an angle in degrees. setAngle stores
 * that angle and invalidates the view so that onDraw redraws the line.
 */
package com.brinefen.tour.view.inclinometer

import geometry.AngleUtil

import dimensions.DpUtil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import kotlin.math.cos
import kotlin.math.sin

class InclinometerVisuals @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var angle: Float = 0f
    private val paint: Paint
    private val center: PointF
    private var radius: Int = 0

    init {
        center = PointF()
        paint = Paint()
        paint.color = Color.GRAY
        paint.strokeWidth = 10f
        paint.isAntiAlias = true
        paint.textSize = DpUtil.sp(18)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Recomputed on every draw from the current width, so the radius follows size changes. For
        // example, a width of 400 px with dp(15) giving 30 px yields a radius of 170.
        radius = width / 2 - DpUtil.dp(15)

        val horizontalLength = width - DpUtil.dp(32)

        // Integer division drops the half pixel on odd sizes; for example, a width of 401 gives x
        // 200.
        center.x = (width / 2).toFloat()
        center.y = (height / 2).toFloat()

        // Line through the centre, rotated by the current angle
        var start: PointF
        var end : PointF
        var startAngle = 0f
        var endAngle = 180f


        // The points lie at angle and angle+180 on a circle of this radius, so the line is a
        // diameter. At angle 0 it runs horizontally from cx-r to cx+r, and because screen y grows
        // downward, a positive angle turns it clockwise.
        start = PointF((center.x + radius * cos(AngleUtil.toRadians(startAngle + angle))).toFloat(), (center.y + radius * sin(AngleUtil.toRadians(startAngle + angle))).toFloat())
        end = PointF((center.x + radius * cos(AngleUtil.toRadians(endAngle + angle))).toFloat(), (center.y + radius * sin(AngleUtil.toRadians(endAngle + angle))).toFloat())
        canvas.drawLine(end.x, end.y, start.x, start.y, paint)
    }

    fun setAngle(angle : Float) {
        this.angle = angle
        invalidate()
    }
}
