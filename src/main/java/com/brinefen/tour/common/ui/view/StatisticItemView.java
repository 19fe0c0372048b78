/*
 * Builds a statistic row from a color indicator, a title and a unit-formatted value. The row is
 * inflated from a layout and configured once from XML attributes in the constructor. The
 * constructor reads the title, indicator color and an appearance switch, binds the three child
 * views and sizes the row. setFormattedValue later swaps between the real title and value and a
 * blank shimmer placeholder, restoring the title kept in the title field.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.text.StringsKt;

import unnamed.StyleableAttrs;
import unnamed.ViewStatisticBinding;
import unnamed.FormattedValue;
import unnamed.AbstractCallback;
import unnamed.ShimmerViews;
import androidx.viewbinding.ViewBindings;

public final class StatisticItemView extends ConstraintLayout {

    /**
     * Title read from attribute index 0, or empty when absent; setFormattedValue writes it back to
     * the title view after a placeholder has blanked it.
     */
    public String title;

    /**
     * Holds the three child views found in the constructor; it is assigned only when all three are
     * present, otherwise construction throws.
     */
    public final ViewStatisticBinding binding;

    // Bit 2 of flags means "no attribute set given".
    public StatisticItemView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        ThreadLocalRandom.current();
        String string = "";
        this.title = "";
        // Attribute indices 0, 1 and 2 of this styleable give the title, the indicator color and
        // the appearance; the array is recycled in the finally block even if a read throws.
        TypedArray typedArr = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.STATISTIC_ITEM_VIEW, 0, 0);
        int color;
        int statisticAppearance;
        try {
            color = typedArr.getColor(1, 0);
            statisticAppearance = typedArr.getInt(2, 0);
            String textType = typedArr.getString(0);
            if (textType != null) {
                string = textType;
            }
            this.title = string;
        } finally {
            typedArr.recycle();
        }
        // Inflated without attaching and then added by hand, so the lookups below search only
        // inside this root.
        View root = LayoutInflater.from(context).inflate(R.layout.view_statistic, this, false);
        addView(root);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first child that was not found, e.g. statisticItemValue when the indicator and title
        // exist.
        int missingId = R.id.colorIndicator;
        View colorIndicator = ViewBindings.findChildViewById(root, R.id.colorIndicator);
        if (colorIndicator != null) {
            missingId = R.id.statisticItemTitle;
            TextView statisticItemTitle = (TextView) ViewBindings.findChildViewById(root, R.id.statisticItemTitle);
            if (statisticItemTitle != null) {
                missingId = R.id.statisticItemValue;
                UnitFormattingTextView unitFormattingTextView = (UnitFormattingTextView) ViewBindings.findChildViewById(root, R.id.statisticItemValue);
                if (unitFormattingTextView != null) {
                    this.binding = new ViewStatisticBinding((ConstraintLayout) root, colorIndicator, statisticItemTitle, unitFormattingTextView, (byte) 8);
                    statisticItemTitle.setText(string);
                    colorIndicator.setBackgroundColor(color);
                    // Appearance 0 gives a compact row with text size 17 and a 39dp height; any
                    // other value gives 22 and 44dp. Width 0 lets a ConstraintLayout parent size
                    // the row from its constraints.
                    if (statisticAppearance == 0) {
                        unitFormattingTextView.setTextSize(17.0f);
                        setLayoutParams(new ConstraintLayout.LayoutParams(0, AbstractCallback.dpToPx(39.0f)));
                        return;
                    }
                    unitFormattingTextView.setTextSize(22.0f);
                    setLayoutParams(new ConstraintLayout.LayoutParams(0, AbstractCallback.dpToPx(44.0f)));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public StatisticItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public StatisticItemView(Context context) {
        this(context, null, 6);
    }

    /**
     * Reads straight from the value view, so it reflects whatever setFormattedValue last passed,
     * including null.
     */
    public final FormattedValue getFormattedValue() {
        return this.binding.statisticItemValue.getFormattedValue();
    }

    public final void setFormattedValue(FormattedValue formattedValue) {
        String str;
        boolean z10 = true;
        // Placeholder mode needs a non-null formattedValue with a non-null value whose
        // trimmed text has length 0. A null formattedValue takes the normal branch and is
        // passed on as null.
        if (formattedValue == null || (str = formattedValue.value) == null || StringsKt.trim((CharSequence) str).toString().length() != 0) {
            z10 = false;
        }
        ViewStatisticBinding recyclerViewGroup = this.binding;
        // Runs of spaces of fixed length give the placeholders a width for the shimmer to cover
        // without showing any text.
        if (z10) {
            recyclerViewGroup.statisticItemTitle.setText(StringsKt.repeat(" ", 30));
            recyclerViewGroup.statisticItemValue.setText(StringsKt.repeat(" ", 12));
        } else {
            recyclerViewGroup.statisticItemTitle.setText(this.title);
            recyclerViewGroup.statisticItemValue.setFormattedValue(formattedValue);
        }
        // Both views are switched together, so they enter and leave placeholder mode at the same
        // time.
        TextView statisticItemTitle = recyclerViewGroup.statisticItemTitle;
        ShimmerViews.setPlaceholder(statisticItemTitle, z10);
        UnitFormattingTextView statisticItemValue = recyclerViewGroup.statisticItemValue;
        ShimmerViews.setPlaceholder(statisticItemValue, z10);
    }
}
