/*
 * Draws four direction labels on a circle and turns them together by angle. Text metrics are
 * measured at construction from the width of "W". The center and radius come from the current size
 * on each draw. Each assignment to angle invalidates the view, so every new value produces a
 * redraw.
 */
package com.brinefen.tour.app.view.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import common.degToRad
import kotlin.math.cos
import kotlin.math.sin
import util.dp

class CompassVisuals(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    private val center = PointF(0f, 0f)

    var nameWest = "W"
    var nameEast = "E"
    var nameSouth = "S"
    var nameNorth = "N"

    private val textPaint = Paint()
    private var textWidth: Int = 0
    private var radius: Int = 0

    /**
     * onDraw adds the offsets 0, 90, 180 and 270 to this value before conversion, so changing it
     * moves all four labels by the same amount.
     */
    var angle: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        measureCompassText()
        measureCompassText()
    }

    private fun measureCompassText() {
        textPaint.color = Color.GRAY
        textPaint.strokeWidth = 5f
        textPaint.isAntiAlias = true
        textPaint.textSize = 18.dp.toFloat()

        val textBound = Rect()
        // Only the width of "W" is measured, and it is used to center every label whatever its
        // text.
        textPaint.getTextBounds("W", 0, 1, textBound)
        textWidth = textBound.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Same 15dp inset as the rose's outer tick radius, so when both views share a width the
        // labels sit on that ring.
        radius = width / 2 - 15.dp
        width - 32.dp

        center.x = (width / 2).toFloat()
        center.y = (height / 2).toFloat()

        // x is shifted left by half the measured width (integer division) to center the text, and
        // y is the baseline; with angle 0 this point lies straight right of the center.
        val westX = (center.x + radius * cos(angle.degToRad()) - (textWidth / 2)).toFloat()
        val westY = (center.y + radius * sin(angle.degToRad())).toFloat()

        val southX =
            (center.x + radius * cos(90f.plus(angle).degToRad()) - (textWidth / 2)).toFloat()
        val southY = (center.y + radius * sin(90f.plus(angle).degToRad())).toFloat()

        val eastX = (center.x + radius * cos(180f.plus(angle).degToRad()) - (textWidth / 2)).toFloat()
        val eastY = (center.y + radius * sin(180f.plus(angle).degToRad())).toFloat()

        val northX =
            (center.x + radius * cos(270f.plus(angle).degToRad()) - (textWidth / 2)).toFloat()
        // With angle 0 the 270° offset puts this point straight above the center, where the rose
        // draws its red triangle.
        val northY = (center.y + radius * sin(270f.plus(angle).degToRad())).toFloat()

        // nameEast is drawn at the 0° point and nameWest at the 180° point, so at angle 0 east is
        // on the right and west on the left.
        canvas.drawText(nameEast, westX, westY, textPaint)
        canvas.drawText(nameSouth, southX, southY, textPaint)
        canvas.drawText(nameWest, eastX, eastY, textPaint)
        canvas.drawText(nameNorth, northX, northY, textPaint)
    }

}
