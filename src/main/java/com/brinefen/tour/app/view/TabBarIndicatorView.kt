/*
 * Draws a rounded bar one fifth of the view wide under the selected tab of five, and slides it to
 * a new tab over 120ms when position changes. onSizeChanged sets the tab width and snaps the bar
 * into place with no animation. Setting position animates indicatorX and redraws on every frame.
 */
package com.brinefen.tour.app.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.brinefen.tour.R

import gz.dp

class TabBarIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    /**
     * Starts on index 2. Setting the same value again returns early, so no animation restarts.
     */
    var position = 2
        set(value) {
            if (field == value) return
            field = value
            val newIndicatorX = value * tabWidth
            // Animates from the bar's current x, not from the old tab's slot.
            ValueAnimator.ofFloat(indicatorX, newIndicatorX).apply {
                duration = 120
                interpolator = LinearInterpolator()
                addUpdateListener {
                    indicatorX = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }

    private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.blue)
    }

    private var tabWidth: Float = 0f
    /**
     * Computed while tabWidth is still 0, so it stays 0 until onSizeChanged runs.
     */
    private var indicatorX: Float = 2 * tabWidth

    private val cornerRadius by lazy { dp(1f).toFloat() }
    /**
     * The bar spans exactly one tab width from indicatorX.
     */
    private val endPosition: Float get() = indicatorX + tabWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(indicatorX, 0f, endPosition, height.toFloat(), cornerRadius, cornerRadius, indicatorPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The width is shared by five tabs
        tabWidth = width / 5f
        indicatorX = position * tabWidth
        invalidate()
    }
}
