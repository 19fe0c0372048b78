/*
 * Draws one rounded rectangle one fifth of the view wide and slides it linearly to the tab at
 * position over 120 ms whenever position changes. onSizeChanged sets the tab width and jumps the
 * indicator to the current position, so positions set before layout land correctly once sizes are
 * known.
 */
package com.brinefen.tour.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.brinefen.tour.R
import viewsupport.CornerRadiusInitializer

class TabBarIndicatorView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.blue)
    }

    private var tabWidth: Float = 0f
    private val cornerRadius: Float by lazy(CornerRadiusInitializer())
    /**
     * tabWidth is still 0 here, so the indicator starts at 0 until onSizeChanged places it.
     */
    private var indicatorStart: Float = 2 * tabWidth
    private val endPosition: Float
        get() = indicatorStart + tabWidth

    var position: Int = 2
        set(value) {
            if (field == value) return
            field = value
            val toValue = value * tabWidth
            // Animates from wherever the indicator is now, so a change during a running animation
            // starts from the current point.
            ValueAnimator.ofFloat(indicatorStart, toValue).apply {
                duration = 120
                interpolator = LinearInterpolator()
                addUpdateListener { indicatorStart = it.animatedValue as Float; invalidate() }
                start()
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(
            indicatorStart,
            0f,
            endPosition,
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Five equal tabs; e.g. a 500 px width gives 100 px tabs and the default position 2 starts
        // at 200.
        tabWidth = width / 5f
        indicatorStart = position * tabWidth
        invalidate()
    }
}
