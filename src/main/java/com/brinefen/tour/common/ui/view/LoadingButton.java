/*
 * Material button that can replace its label with an animated progress spinner. setLoading swaps
 * the text for a one-space SpannableString carrying a LoadingSpan and later restores the saved
 * label. The spinner, its callback, the span and the string are lazy values built on first use.
 * The static helpers chain them: building the string fetches the span, and building the spinner
 * fetches the callback and starts the animation at once.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LoadingButtonSupplier;
import unnamed.LoadingSpan;
import unnamed.ProgressDrawableCallback;

public final class LoadingButton extends MaterialButton {

    public static final int NO_VALUE = 0;

    public final Lazy progressDrawable$delegate;
    /**
     * Initialized at declaration, so it exists before the constructor body sets up the other lazy
     * values.
     */
    public final Lazy drawableCallback$delegate = LazyKt.lazy(new LoadingButtonSupplier(this, (byte) 0));
    public final Lazy drawableSpan$delegate;
    public final Lazy spannableString$delegate;
    public CharSequence originalText;

    private final CircularProgressDrawable getProgressDrawable() {
        return (CircularProgressDrawable) this.progressDrawable$delegate.getValue();
    }

    private final ProgressDrawableCallback getDrawableCallback() {
        return (ProgressDrawableCallback) this.drawableCallback$delegate.getValue();
    }

    private final LoadingSpan getDrawableSpan() {
        return (LoadingSpan) this.drawableSpan$delegate.getValue();
    }

    private final SpannableString getSpannableString() {
        return (SpannableString) this.spannableString$delegate.getValue();
    }

    /**
     * Static access to the private lazy spinner for code outside this class.
     */
    public static final CircularProgressDrawable progressDrawableOf(LoadingButton button) {
        return button.getProgressDrawable();
    }

    public static final CircularProgressDrawable createProgressDrawable(Context context, LoadingButton button) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        // Style 0 is CircularProgressDrawable.LARGE, which sets the radius and stroke width read
        // below.
        drawable.setStyle(0);
        // The spinner takes the button's text color at the moment it is first built; this is the
        // only place its colors are set.
        int[] colors = {button.getCurrentTextColor()};
        drawable.setColorSchemeColors(colors);
        // The cast applies to radius plus stroke before the doubling; for example 14.7 px becomes
        // 14, and the bounds become 28 by 28.
        int size = (int) (drawable.getCenterRadius() + drawable.getStrokeWidth()) * 2;
        drawable.setBounds(0, 0, size, size);
        drawable.setCallback(button.getDrawableCallback());
        drawable.start();
        return drawable;
    }

    public static final SpannableString createSpannableString(LoadingButton button) {
        SpannableString string = new SpannableString(" ");
        // The span covers the single space, from index 0 to 1.
        string.setSpan(button.getDrawableSpan(), string.length() - 1, string.length(), 33);
        return string;
    }

    /**
     * A second true keeps the text stored by the first. A false before any true changes nothing.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            if (this.originalText == null) {
                this.originalText = this.getText();
            }
            this.setText(this.getSpannableString());
        } else {
            CharSequence text = this.originalText;
            if (text != null) {
                this.setText(text);
                // Clearing the saved text lets the next true capture whatever label is current
                // then.
                this.originalText = null;
            }
        }

    }

    public LoadingButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        // Flag scheme as in the other views here: 6 from the one-argument constructor drops attrs,
        // and 4 keeps them; the superclass always gets style 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        this.progressDrawable$delegate = LazyKt.lazy(() -> createProgressDrawable(context, this));
        this.drawableSpan$delegate = LazyKt.lazy(new LoadingButtonSupplier(this, (byte) 1));
        this.spannableString$delegate = LazyKt.lazy(new LoadingButtonSupplier(this, (byte) 2));
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public LoadingButton(Context context) {
        this(context, null, 6);
    }

}
