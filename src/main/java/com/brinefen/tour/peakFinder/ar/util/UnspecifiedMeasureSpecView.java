/*
 * A ConstraintLayout that measures its children as if no width limit were given, so content can
 * grow wider than the parent, while height keeps the parent's constraint.
 */
package com.brinefen.tour.peakFinder.ar.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class UnspecifiedMeasureSpecView extends ConstraintLayout {
    public UnspecifiedMeasureSpecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnspecifiedMeasureSpecView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the children take as much width as they want, ignoring the parent's width constraint.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Height passes through unchanged; the size 0 in the width spec carries no limit because
        // its mode is UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
