/*
 * Label that shows a Difficulty as a background tint plus a text. setDifficulty maps the value's
 * ordinal through DifficultySwitchMap.difficultyIndex to case 1, 2 or 3, and the two private
 * lookups turn that case into a color resource and a string resource. Padding, gravity, text size,
 * text color and background drawable are fixed once in the constructor.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AbstractCallback;
import unnamed.Difficulty;
import unnamed.DifficultySwitchMap;

public final class DifficultyTextView extends AppCompatTextView {

    public Difficulty difficulty;

    public final Difficulty getDifficulty() {
        return this.difficulty;
    }

    public final void setDifficulty(Difficulty difficulty) {
        // Setting the same value again returns early, so no resources are looked up again.
        if (difficulty == this.difficulty) {
            return;
        }
        this.difficulty = difficulty;
        if (difficulty != null) {
            setBackgroundTintList(getBackgroundColorFromDifficulty());
            setText(getTextFromDifficulty());
        } else {
            // Null clears only the text; the background tint from the last non-null value stays as
            // it was.
            setText("");
        }
    }

    private final ColorStateList getBackgroundColorFromDifficulty() {
        int color;

        // A null difficulty becomes -1. Any index other than 2 or 3 falls to the default, which
        // uses the same color resource as case 1.
        int index = difficulty == null ? -1 : DifficultySwitchMap.difficultyIndex[difficulty.ordinal()];

        switch (index) {
            case 1:
                color = 2131099691;
                break;
            case 2:
                color = 2131100650;
                break;
            case 3:
                color = 2131099689;
                break;
            default:
                color = 2131099691;
        }

        return ColorStateList.valueOf(getContext().getColor(color));
    }

    private final int getTextFromDifficulty() {
        int textRes;
        // Same mapping as the color lookup; the default repeats case 1's string, so an unmapped
        // value still shows text.
        int index = difficulty == null ? -1 : DifficultySwitchMap.difficultyIndex[difficulty.ordinal()];

        switch (index) {
            case 1:
                textRes = 2132017698;
                break;
            case 2:
                textRes = 2132017699;
                break;
            case 3:
                textRes = 2132017697;
                break;
            default:
                textRes = 2132017698;
                break;
        }

        return textRes;
    }

    public DifficultyTextView(final Context context, AttributeSet attrs, int defStyleAttr) {
        // The third argument is read only as bit flags. The one-argument constructor passes 6, and
        // 6 & 2 is nonzero, so attrs becomes null; the two-argument one passes 4, and 4 & 2 is
        // zero, so attrs are kept. The superclass always receives style 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);

        setPadding(AbstractCallback.dpToPx(13.0F), AbstractCallback.dpToPx(2.0F), AbstractCallback.dpToPx(13.0F), AbstractCallback.dpToPx(4.0F));
        setGravity(Gravity.CENTER);

        setTextSize(13f);
        setTextColor(context.getColor(2131100694));
        setBackgroundResource(2131230882);
    }

    public DifficultyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public DifficultyTextView(Context context) {
        this(context, null, 6);
    }

}
