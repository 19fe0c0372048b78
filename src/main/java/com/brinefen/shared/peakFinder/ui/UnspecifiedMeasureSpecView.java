/*
 * A ConstraintLayout that lets its children take whatever width they need while passing the
 * parent's height spec through unchanged.
 */
package com.brinefen.shared.peakFinder.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class UnspecifiedMeasureSpecView extends ConstraintLayout {
    public UnspecifiedMeasureSpecView(Context context) {
        super(context);
        // getClass is called only to throw a NullPointerException at once when context is null.
        context.getClass();
    }

    public UnspecifiedMeasureSpecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both arguments get the same null check.
        context.getClass();
        attrs.getClass();
    }

    // The width is always measured without a constraint (size 0, mode UNSPECIFIED).
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(0, 0), heightMeasureSpec);
    }
}
