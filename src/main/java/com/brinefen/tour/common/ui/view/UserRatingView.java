/*
 * Draws a row of six circles, the first rated ones in the accent color and the rest in the theme's
 * inactive icon color. Circle size and spacing come from lazily computed values read on each draw,
 * and setRated clamps the count and redraws.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brinefen.tour.R;

import kotlin.Lazy;

import unnamed.ColorSpec;
import unnamed.LazyFactory2;
import unnamed.UserRatingSizes;
import unnamed.UserRatingHalfSize;
import unnamed.ColorAttribute;

public final class UserRatingView extends View {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy indicatorSizeHalfLazy;

    public final Lazy indicatorSizeLazy;

    public final Lazy marginLazy;
    public int rated;
    public final Paint ratedPaint;
    public final Paint unratedPaint;

    public UserRatingView(Context context) {
        this(context, null, 6);
    }

    public UserRatingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of flags means "no attribute set given".
    public UserRatingView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorSpec.resolve(new ColorAttribute(R.attr.iconInactive), context));
        this.unratedPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(context.getColor(R.color.accent));
        this.ratedPaint = paint2;
        this.indicatorSizeLazy = LazyFactory2.lazyOf(new UserRatingSizes((byte) 16));
        this.indicatorSizeHalfLazy = LazyFactory2.lazyOf(new UserRatingHalfSize(this));
        this.marginLazy = LazyFactory2.lazyOf(new UserRatingSizes((byte) 17));
        // Two of the six circles are rated until setRated is called.
        this.rated = 2;
    }

    /**
     * Static helper returning half the circle diameter from the view's lazily computed size.
     */
    public static final float indicatorSizeHalfOf(UserRatingView view) {
        return view.getIndicatorSize() / 2.0f;
    }

    private final float getIndicatorSize() {
        return ((Number) this.indicatorSizeLazy.getValue()).floatValue();
    }

    private final float getIndicatorSizeHalf() {
        return ((Number) this.indicatorSizeHalfLazy.getValue()).floatValue();
    }

    private final int getMargin() {
        return ((Number) this.marginLazy.getValue()).intValue();
    }

    public final int getRated() {
        return this.rated;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i10 = DEFAULT_VALUE;
        while (i10 < 6) {
            // Circle i is centred at i times (margin plus size) plus half the size, and vertically
            // at half the size; with size 20 and margin 8 the centres are 10, 38, 66 and so on.
            float indicatorSize = ((getMargin() * i10) + (i10 * getIndicatorSize())) + getIndicatorSizeHalf();
            float indicatorSizeHalf = getIndicatorSizeHalf();
            // The counter is advanced before the comparison, so the circles numbered 1 to rated in
            // one-based terms use ratedPaint: rated 2 fills the first two.
            i10++;
            Paint paint = i10 <= this.rated ? this.ratedPaint : this.unratedPaint;
            canvas.drawCircle(indicatorSize, indicatorSizeHalf, getIndicatorSizeHalf(), paint);
        }
    }

    public final void setRated(int rated) {
        // The early return compares the raw argument, before clamping.
        if (this.rated == rated) {
            return;
        }
        Integer localInteger = DEFAULT_VALUE;
        // Clamped to 0..6, so 9 becomes 6 and -1 becomes 0.
        this.rated = kotlin.ranges.RangesKt.coerceIn(rated, (int) localInteger, 6);
        invalidate();
    }
}
