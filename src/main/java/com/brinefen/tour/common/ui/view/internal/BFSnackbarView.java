/*
 * Acts as custom snackbar content: every constructor ends in one that inflates view_bf_snackbar
 * directly into this ConstraintLayout.
 */
package com.brinefen.tour.common.ui.view.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Both ContentViewCallback callbacks do nothing, so callers get no motion from this view.
 */
public final class BFSnackbarView extends ConstraintLayout implements ContentViewCallback {
    public BFSnackbarView(Context context, AttributeSet attributeSet, int defaultsMask) {
        // As in the compass views, bit 2 of defaultsMask discards the attributes: 4 keeps them and
        // 6 passes null.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        // View.inflate with this as the root attaches the layout's contents as children here, so
        // no separate addView is needed.
        View.inflate(context, R.layout.view_bf_snackbar, this);
    }

    @Override // com.google.android.material.snackbar.ContentViewCallback
    public final void animateContentIn(int delay, int duration) {
    }

    @Override // com.google.android.material.snackbar.ContentViewCallback
    public final void animateContentOut(int delay, int duration) {
    }

    public BFSnackbarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public BFSnackbarView(Context context) {
        this(context, null, 6);
    }
}
