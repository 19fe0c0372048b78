/*
 * Draws the four direction labels on a circle rotated by angle, and setting angle redraws the
 * view. Paint setup, including the text size and the measured width of a "W", happens at
 * construction. onDraw recomputes the radius and center from the current size and places each
 * label at angle + 0, 90, 180 or 270 degrees.
 */
package com.brinefen.tour.view.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import geometry.AngleUtils
import kotlin.math.cos
import kotlin.math.sin
import dimension.DimensionUtils

class CompassVisuals constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    private var radius: Int = 0
    private var textWidth: Int = 0
    private val center: PointF = PointF(
        0F,
        0F
    )

    /**
     * Degrees added to every label's position; the setter calls invalidate, so each new value
     * triggers onDraw.
     */
    var angle = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint: Paint = Paint()

    var nameNorth = "N"
    var nameEast = "E"
    var nameSouth = "S"
    var nameWest = "W"

    init {
        initPaint()
        initPaint()
    }

    private fun initPaint() {
        paint.color = Color.GRAY
        paint.strokeWidth = 5f
        paint.isAntiAlias = true
        paint.textSize = DimensionUtils.dpToPx(18).toFloat()
        val bounds = Rect()
        paint.getTextBounds("W", 0, 1, bounds)
        // Each label's x is shifted left by half this width to center it; all four labels use this
        // one width.
        textWidth = bounds.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        radius = width / 2 - DimensionUtils.dpToPx(15)
        val outerRadius = width / 2 - DimensionUtils.dpToPx(32)
        center.x = (width / 2).toFloat()
        center.y = (height / 2).toFloat()
        // With angle 0, East sits right of center; because canvas y grows downward, 90 puts South
        // below and 270 puts North above.
        var x = (center.x + cos(AngleUtils.toRadians(0f + angle)) * radius - textWidth / 2).toFloat()
        var y = (center.y + sin(AngleUtils.toRadians(0f + angle)) * radius).toFloat()
        canvas.drawText(nameEast, x, y, paint)

        x = (center.x + cos(AngleUtils.toRadians(90f + angle)) * radius - textWidth / 2).toFloat()
        y = (center.y + sin(AngleUtils.toRadians(90f + angle)) * radius).toFloat()
        canvas.drawText(nameSouth, x, y, paint)

        x = (center.x + cos(AngleUtils.toRadians(180f + angle)) * radius - textWidth / 2).toFloat()
        y = (center.y + sin(AngleUtils.toRadians(180f + angle)) * radius).toFloat()
        canvas.drawText(nameWest, x, y, paint)

        x = (center.x + cos(AngleUtils.toRadians(270f + angle)) * radius - textWidth / 2).toFloat()
        y = (center.y + sin(AngleUtils.toRadians(270f + angle)) * radius).toFloat()
        canvas.drawText(nameNorth, x, y, paint)
    }
}
