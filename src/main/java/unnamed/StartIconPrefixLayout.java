/*
 * Builds a horizontal row for a TextInputLayout, made of a start icon button followed by a prefix
 * text view and configured from the attribute array held in multiStateHolder. The constructor
 * reads the tint, drawable, size, scale type and prefix text attributes, then settles visibility
 * before adding both views. The row is visible whenever the icon is visible or prefix text is
 * present and not suppressed. setStartIconDrawable and setStartIconVisible apply that rule through
 * updateVisibility. The prefix's padding follows the EditText held in textInputLayout.e and is
 * recomputed after each measure pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconPrefixLayout extends LinearLayout {

    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;

    public final TextInputLayout textInputLayout;

    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public boolean prefixSuppressed;
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconPrefixLayout(TextInputLayout textInputLayout, MultiStateHolder multiStateHolder) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts gone and horizontal; updateVisibility at the end of the constructor sets
        // its real visibility once the icon and prefix are configured.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.START));
        // Inflated without attaching, so the icon joins the row only through addView at the end,
        // ahead of the prefix.
        this.startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(2131558465, this, false);
        prefixTextView = new AppCompatTextView(getContext());
        // At a large font scale the icon's end margin drops to 0, which also lowers the result of
        // getIconAndPrefixWidth.
        if (MaterialResourceHelper.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Clear the start icon's click and long-click listeners.
        View.OnLongClickListener previousLongClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ChartDrawUtils.updateClickableState(startIconView, previousLongClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ChartDrawUtils.updateClickableState(startIconView, null);
        TypedArray typedArray = (TypedArray) multiStateHolder.typedArray;
        // The tint list and tint mode are read before the drawable so that setStartIconDrawable
        // can apply them. When an attribute is absent, its field stays null.
        if (typedArray.hasValue(70)) {
            startIconTintList =
                    MaterialResourceHelper.getColorStateList(
                            getContext(),
                            multiStateHolder,
                            70);
        }
        if (typedArray.hasValue(71)) {
            startIconTintMode =
                    SqlExecutor.parseTintMode(
                            typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            setStartIconDrawable(multiStateHolder.getDrawableAttr(67));
            // The content description and checkable state are read only when a drawable attribute
            // exists; checkable defaults to true.
            if (typedArray.hasValue(66)) {
                CharSequence startIconContentDescription = typedArray.getText(66);
                // This compares references, so the description is set only when a different object
                // comes back.
                if (startIconView.getContentDescription() != startIconContentDescription) {
                    startIconView.setContentDescription(startIconContentDescription);
                }
            }
            boolean startIconCheckable = typedArray.getBoolean(65, true);
            startIconView.setCheckable(startIconCheckable);
        }
        // The icon size falls back to a dimension resource, and a negative size throws before any
        // view is sized.
        int iconSize =
                typedArray.getDimensionPixelSize(
                        68,
                        getResources().getDimensionPixelSize(2131166079));
        if (iconSize < 0) {
            AlignmentBias.throwIllegalArgumentMessage("startIconSize cannot be less than 0");
            throw null;
        }
        // startIconMinSize starts at 0, so a size of 0 leaves the minimums untouched. A size of 48
        // sets both the minimum width and the minimum height to 48.
        if (iconSize != startIconMinSize) {
            startIconMinSize = iconSize;
            startIconView.setMinimumWidth(iconSize);
            startIconView.setMinimumHeight(iconSize);
        }
        if (typedArray.hasValue(69)) {
            startIconScaleType = ChartDrawUtils.toScaleType(typedArray.getInt(69, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        // The prefix stays gone until updateVisibility decides otherwise. The polite live region
        // lets accessibility services announce text changes.
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.suffix_text);
        prefixTextView.setLayoutParams(
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

        prefixTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            prefixTextView.setTextColor(multiStateHolder.getColorStateListAttr(62));
        }
        // An empty or null prefix is stored as null so that updateVisibility hides it, while
        // setText still receives the raw value.
        CharSequence prefixText = typedArray.getText(60);
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        // Visibility is settled before both views are added, icon first and prefix second.
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Sums this row's start padding, the prefix's start padding and, when the icon is visible, its
     * measured width plus end margin. For example, padding 8, prefix padding 4, icon width 48 and
     * margin 4 give 64. prefixWidth enters the sum as 0.
     */
    public final int getIconAndPrefixWidth() {
        int width = 0;
        int prefixWidth = 0;
        if (startIconView.getVisibility() == View.VISIBLE) {
            width += startIconView.getMeasuredWidth()
                    + ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }
        prefixWidth =
                getPaddingStart()
                        + prefixTextView.getPaddingStart()
                        + prefixWidth
                        + width;
        return prefixWidth;
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        // A non-null drawable applies the tint mode, shows the icon, and then applies the tint
        // list.
        if (startIconDrawable != null) {
            ChartDrawUtils.applyIconTintMode(
                    textInputLayout,
                    startIconView,
                    startIconTintList,
                    startIconTintMode);
            setStartIconVisible(true);

            ChartDrawUtils.applyIconTint(textInputLayout, startIconView, startIconTintList);
        } else {
            // A null drawable hides the icon and clears both listeners and any content
            // description, so a later drawable starts without them.
            setStartIconVisible(false);
            View.OnLongClickListener previousLongClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            ChartDrawUtils.updateClickableState(startIconView, previousLongClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            ChartDrawUtils.updateClickableState(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only when the requested state differs from the current one, which avoids repeated
        // padding and visibility passes.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.e;
        // When textInputLayout.e holds no EditText, the padding is left as it is.
        if (editText == null) {
            return;
        }
        // With the icon visible, the prefix gets no start padding; otherwise it copies the
        // EditText's start padding. Top and bottom padding follow the EditText's compound padding.
        int paddingStart =
                startIconView.getVisibility() == View.VISIBLE
                        ? 0
                        : editText.getPaddingStart();
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd =
                getContext()
                        .getResources()
                        .getDimensionPixelSize(2131165949);
        int paddingBottom = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {
        // The prefix shows only when its text is non-null and not suppressed. The row shows if
        // either the icon or the prefix is visible, so no text and a hidden icon give GONE.
        int suffixVisibility = prefixText != null && !prefixSuppressed ? View.VISIBLE :  View.GONE;
        int iconVisibility =
                startIconView.getVisibility() == View.VISIBLE || suffixVisibility == View.VISIBLE
                        ? View.VISIBLE
                        : View.GONE;
        setVisibility(iconVisibility);
        prefixTextView.setVisibility(suffixVisibility);
        textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after every measure so that it tracks the EditText's current
        // compound padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
