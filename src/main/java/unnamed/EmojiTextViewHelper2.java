/*
 * Ties a TextView to a DrawResultHolder built for it and forwards the filter and enabled calls to
 * the holder's impl, cast to TextFilterHelper, so that impl must be a TextFilterHelper or each
 * call throws ClassCastException. loadAttributes reads one boolean style attribute and hands it to
 * updateEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper2 {

    public final TextView textView;
    public final DrawResultHolder helper;

    public EmojiTextViewHelper2(TextView textView) {
        this.textView = textView;
        this.helper = new DrawResultHolder(textView);
    }

    public final InputFilter[] applyFilters(InputFilter[] filters) {
        return ((TextFilterHelper) this.helper.impl).getFilters(filters);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean isEnabled = true;
        TypedArray styledAttributes = this.textView.getContext().obtainStyledAttributes(attrs, StyleableAttributes2.attrsText, defStyleAttr, 0);

        try {
            // When the attribute at index 14 is absent, isEnabled keeps its default of true.
            if (styledAttributes.hasValue(14)) {
                isEnabled = styledAttributes.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading throws; updateEnabled
            // runs only after it has been released.
            styledAttributes.recycle();
        }
        updateEnabled(isEnabled);
    }

    public final void setEnabled(boolean enabled) {
        ((TextFilterHelper) this.helper.impl).setEnabled(enabled);
    }

    public final void updateEnabled(boolean enabled) {
        ((TextFilterHelper) this.helper.impl).updateEnabled(enabled);
    }
}
