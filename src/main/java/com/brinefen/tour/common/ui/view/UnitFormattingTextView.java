/*
 * Shows a value followed by its unit, with the unit drawn in a smaller absolute text size. The
 * constructor sets that size from an attribute or from 70% of the text size, and setFormattedValue
 * builds the spanned text from the value and unit.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrs;
import unnamed.Formatter;
import unnamed.FormattedValue;

public final class UnitFormattingTextView extends AppCompatTextView {
    private FormattedValue formattedValue;
    public int unitTextSize;

    public UnitFormattingTextView(Context context) {
        this(context, null, 6);
    }

    public UnitFormattingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of flags means "no attribute set given".
    public UnitFormattingTextView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        // Default is 70% of the current text size, e.g. 40px text gives 28px; attribute index 0
        // overrides it.
        this.unitTextSize = (int) (getTextSize() * 0.7);
        TypedArray typedArr = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.UNIT_FORMATTING_TEXT_VIEW, 0, 0);
        try {
            setUnitTextSize(typedArr.getDimensionPixelSize(0, (int) (getTextSize() * 0.7)));
        } finally {
            typedArr.recycle();
        }
    }

    public final FormattedValue getFormattedValue() {
        return this.formattedValue;
    }

    public final int getUnitTextSize() {
        return this.unitTextSize;
    }

    /**
     * Null clears the text; a value or unit that is null leaves the previous text in place while
     * the new object is still stored.
     */
    public final void setFormattedValue(FormattedValue formattedValue) {
        this.formattedValue = formattedValue;
        if (formattedValue != null) {
            String value = formattedValue.value;
            if (value != null) {
                String unit = formattedValue.unit;
                if (unit == null) {
                    return;
                }
                SpannableString spannableStr = new SpannableString(Formatter.concat(value, " ", unit));
                Integer localInteger = 0;
                StyleSpan spanStyle = new StyleSpan(localInteger);
                Integer localInteger2 = value.length();
                // Offsets assume the text is the value, one space, then the unit: for "12" and
                // "km" the style span covers 0 to 2 and the size span covers 2 to 5, taking in the
                // space and the unit.
                spannableStr.setSpan(spanStyle, 0, localInteger2, 33);
                AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(this.unitTextSize);
                Integer localInteger3 = value.length();
                Integer localInteger4 = value.length() + 1;
                Integer localInteger5 = unit.length();
                spannableStr.setSpan(spanSize, localInteger3, localInteger4 + localInteger5, 18);
                setMaxLines(1);
                setEllipsize(null);
                setText(spannableStr);
                return;
            }
        } else {
            setText("");
        }
    }

    /**
     * Only the stored size changes; text already set keeps the span built with the old size until
     * setFormattedValue runs again.
     */
    public final void setUnitTextSize(int unitTextSize) {
        this.unitTextSize = unitTextSize;
        invalidate();
    }
}
