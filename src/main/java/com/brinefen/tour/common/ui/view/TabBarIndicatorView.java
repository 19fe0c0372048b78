/*
 * Draws a rounded accent-colored bar covering one fifth of the view's width under the selected
 * tab, and slides it when the selected position changes. onSizeChanged derives the bar width and
 * snaps the bar to the current position. setPosition stores the new position and starts a short
 * animation from the bar's current start. onDraw paints from indicatorStart to indicatorStart plus
 * indicatorWidth.
 */
package com.brinefen.tour.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brinefen.tour.R;

import unnamed.TabBarIndicatorCornerRadius;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.IndicatorAnimationListener;

public final class TabBarIndicatorView extends View {
    public static final int INITIAL_POSITION = 0;

    public final Lazy cornerRadiusLazy;
    public float indicatorStart;
    public float indicatorWidth;
    public final Paint paint;
    public int position;

    public TabBarIndicatorView(Context context) {
        this(context, null, 6);
    }

    public TabBarIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of flags means "no attribute set given".
    public TabBarIndicatorView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(R.color.accent));
        this.paint = paint;
        this.cornerRadiusLazy = LazyKt.lazy(new TabBarIndicatorCornerRadius());
        // Starts on position 2; indicatorWidth is still 0 here, so indicatorStart is 0 until
        // onSizeChanged places the bar.
        this.position = 2;
        this.indicatorStart = 2.0f * this.indicatorWidth;
    }

    private final float getCornerRadius() {
        return ((Number) this.cornerRadiusLazy.getValue()).floatValue();
    }

    private final float getEndPosition() {
        return this.indicatorStart + this.indicatorWidth;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(this.indicatorStart, 0.0f, getEndPosition(), getHeight(), getCornerRadius(), getCornerRadius(), this.paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Five equal slots: a view 500px wide gives a 100px bar, which at position 2 spans 200 to
        // 300.
        float width = getWidth() / 5.0f;
        this.indicatorWidth = width;
        this.indicatorStart = this.position * width;
        invalidate();
    }

    public final void setPosition(int position) {
        if (this.position == position) {
            return;
        }
        // The position is stored before the animation runs, so getPosition returns the target at
        // once. The animation runs linearly for 120 ms from wherever the bar currently is, and
        // each value goes to the listener built with this view.
        this.position = position;
        float target = position * this.indicatorWidth;
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(this.indicatorStart, target);
        objectAnimator.setDuration(120L);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addUpdateListener(new IndicatorAnimationListener(this, (byte) 4));
        objectAnimator.start();
    }
}
