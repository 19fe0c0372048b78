package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // The width spec is used for both dimensions to keep the layout square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored entirely, so fixed or wrap heights in a layout have no
        // effect. Height always equals the measured width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
