package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.DatabaseTask;
import unnamed.InsetsCallback;
import unnamed.MultiStateHolder;
import unnamed.ResultHandler;
import unnamed.SimpleAmbiguousSerializer;
import unnamed.SqlExecutor;
import unnamed.StyleableIds;
import unnamed.TaggedDispatcher;
import unnamed.br1;

/**
 * Bottom navigation bar that reads two style attributes and wraps every item-selected listener in
 * a TaggedDispatcher bound to this view.
 */
public final class BFBottomNavigationView extends br1 {

    public static final int NONE = 0;
    public long lastSelectionTime;
    public DatabaseTask navigationHelper;

    public BFBottomNavigationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        MultiStateHolder multiState = SimpleAmbiguousSerializer.obtainAttributes(getContext(), attributeSet, StyleableIds.ATTRIBUTES, 2130968725, 2132083760, new int[0]);
        TypedArray attributes = (TypedArray) multiState.secondary;

        // Horizontal item translation stays on when index 2 is absent. Minimum height is only
        // overridden when index 0 is present.
        setItemHorizontalTranslationEnabled(attributes.getBoolean(2, true));
        if (attributes.hasValue(0)) {
            setMinimumHeight(attributes.getDimensionPixelSize(0, 0));
        }

        // Both values are read before this line; the typed array must not be touched after it is
        // recycled.
        multiState.recycleAttributes();

        SqlExecutor.setInsetsListener(this, new InsetsCallback((byte) 26));

        setOnApplyWindowInsetsListener(null);
    }

    public BFBottomNavigationView(Context context) {
        this(context, null);
    }

    @Override
    public void setOnItemSelectedListener(ResultHandler handler) {
        // A non-null handler is always wrapped and never registered directly. Null clears the
        // listener instead of wrapping it.
        if (handler != null) {
            super.setOnItemSelectedListener(new TaggedDispatcher(this, handler, (byte) 1));
        } else {
            super.setOnItemSelectedListener(null);
        }

    }
}
