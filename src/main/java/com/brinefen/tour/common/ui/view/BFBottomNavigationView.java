/*
 * Material bottom navigation bar whose item-selected callbacks always go through a
 * DebouncedItemSelectedListener that is handed this view, so the wrapper can reach the view's
 * public fields. The constructor also drops the superclass's window insets listener.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import unnamed.DebouncedItemSelectedListener;
import unnamed.DelayedItemSelection;

/**
 * Bottom navigation bar without the window insets listener that wraps every item-selected listener in
 * a DebouncedItemSelectedListener bound to this view.
 */
public final class BFBottomNavigationView extends BottomNavigationView {

    public static final int NONE = 0;
    public long lastSelectionTime;
    public DelayedItemSelection navigationHelper;

    public BFBottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs after super so it replaces any insets listener the superclass constructor attached.
        setOnApplyWindowInsetsListener(null);
    }

    public BFBottomNavigationView(Context context) {
        this(context, null);
    }

    @Override
    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener handler) {
        // A null handler is passed straight through, so clearing the listener never leaves a
        // wrapper around null.
        if (handler != null) {
            super.setOnItemSelectedListener(new DebouncedItemSelectedListener(this, handler));
        } else {
            super.setOnItemSelectedListener(null);
        }

    }
}
