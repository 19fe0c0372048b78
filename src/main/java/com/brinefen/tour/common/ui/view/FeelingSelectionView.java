/*
 * Row of five feeling icons in which at most one is highlighted. setFeeling compares the given
 * value with each icon's position and restyles all five through setFeelingSelected, which scales
 * and tints each icon. setEditable attaches one shared click listener to every icon or removes it.
 * The binding is built once in the constructor, while the two tints and the click listener are
 * lazy values created on first use. feelingChangedListener is only stored and returned here.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brinefen.tour.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ColorAttribute;
import unnamed.ColorSpec;
import unnamed.ColorResourceColorRes;
import unnamed.FeelingSelectionBinding;
import unnamed.FeelingClickListener;
import unnamed.TintProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBindings;

public final class FeelingSelectionView extends LinearLayout {

    public static final int NO_VALUE = 0;

    public Function1 feelingChangedListener;
    /**
     * Starts false, so the icons take no clicks until setEditable(true) is called.
     */
    public boolean editable;
    public final FeelingSelectionBinding binding;
    /**
     * Lazy holders that build their value on the first getValue; the two tints come from
     * TintProvider instances told apart by their byte argument.
     */
    public final Lazy selectedTint$delegate;
    public final Lazy notSelectedTint$delegate;
    public final Lazy clickListener$delegate;

    private final ColorResourceColorRes getSelectedTint() {
        return (ColorResourceColorRes) this.selectedTint$delegate.getValue();
    }

    private final ColorAttribute getNotSelectedTint() {
        return (ColorAttribute) this.notSelectedTint$delegate.getValue();
    }

    private final OnClickListener getClickListener() {
        return (OnClickListener) this.clickListener$delegate.getValue();
    }

    /**
     * A selected icon grows to 120% on both axes and takes the selected tint; any other icon
     * returns to 100% and the unselected tint. The tint is resolved through ColorSpec.resolve with
     * this view's context on every call.
     */
    public final void setFeelingSelected(ImageView $this$setFeelingSelected, boolean feelingSelected) {
        if (feelingSelected) {
            $this$setFeelingSelected.setScaleX(1.2F);
            $this$setFeelingSelected.setScaleY(1.2F);
            ImageViewCompat.setImageTintList($this$setFeelingSelected, ColorStateList.valueOf(ColorSpec.resolve(this.getSelectedTint(), this.getContext())));
        } else {
            $this$setFeelingSelected.setScaleX(1.0F);
            $this$setFeelingSelected.setScaleY(1.0F);
            ImageViewCompat.setImageTintList($this$setFeelingSelected, ColorStateList.valueOf(ColorSpec.resolve(this.getNotSelectedTint(), this.getContext())));
        }

    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final Function1<Integer, Unit> getFeelingChangedListener() {
        return this.feelingChangedListener;
    }

    /**
     * All five icons share the single lazily built listener, which is created on the first true
     * call. False sets each icon's listener to null.
     */
    public final void setEditable(boolean value) {
        this.editable = value;
        final FeelingSelectionBinding binding = this.binding;
        if (value) {
            binding.feelingIcon0.setOnClickListener(this.getClickListener());
            binding.feelingIcon1.setOnClickListener(this.getClickListener());
            binding.feelingIcon2.setOnClickListener(this.getClickListener());
            binding.feelingIcon3.setOnClickListener(this.getClickListener());
            binding.feelingIcon4.setOnClickListener(this.getClickListener());
        } else {
            binding.feelingIcon0.setOnClickListener(null);
            binding.feelingIcon1.setOnClickListener(null);
            binding.feelingIcon2.setOnClickListener(null);
            binding.feelingIcon3.setOnClickListener(null);
            binding.feelingIcon4.setOnClickListener(null);
        }

    }

    /**
     * Each icon is selected only when the value equals its position, 0 to 4. A null value, or one
     * outside that range such as 5 or -1, leaves all five unselected, and every call restyles all
     * five.
     */
    public final void setFeeling(Integer value) {
        final FeelingSelectionBinding binding = this.binding;
        this.setFeelingSelected(binding.feelingIcon0, value != null && value == 0);
        this.setFeelingSelected(binding.feelingIcon1, value != null && value == 1);
        this.setFeelingSelected(binding.feelingIcon2, value != null && value == 2);
        this.setFeelingSelected(binding.feelingIcon3, value != null && value == 3);
        this.setFeelingSelected(binding.feelingIcon4, value != null && value == 4);
    }

    public final void setFeelingChangedListener(Function1<? super Integer, Unit> listener) {
        this.feelingChangedListener = listener;
    }

    public FeelingSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same flag scheme as the other views here: 6 from the one-argument constructor drops
        // attrs, and 4 keeps them.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this LinearLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.feeling_selection, this, false);

        this.addView(inflate);
        // missingId always names the icon being looked up, so the exception below reports the
        // first icon absent from the layout. For example, if feeling_icon2 is missing, the first
        // two lookups succeed and the message gives feeling_icon2's resource name.
        int missingId = R.id.feeling_icon0;
        ImageView feelingIcon0 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feeling_icon0);
        if (feelingIcon0 != null) {
            missingId = R.id.feeling_icon1;
            ImageView feelingIcon1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feeling_icon1);
            if (feelingIcon1 != null) {
                missingId = R.id.feeling_icon2;
                ImageView feelingIcon2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feeling_icon2);
                if (feelingIcon2 != null) {
                    missingId = R.id.feeling_icon3;
                    ImageView feelingIcon3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feeling_icon3);
                    if (feelingIcon3 != null) {
                        missingId = R.id.feeling_icon4;
                        ImageView feelingIcon4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.feeling_icon4);
                        if (feelingIcon4 != null) {
                            // The lazy fields are assigned only on this success path; a missing
                            // icon throws before any of them is created.
                            this.binding = new FeelingSelectionBinding((LinearLayout) inflate, feelingIcon0, feelingIcon1, feelingIcon2, feelingIcon3, feelingIcon4, (byte) 4);
                            this.selectedTint$delegate = LazyKt.lazy(new TintProvider((byte) 8));
                            this.notSelectedTint$delegate = LazyKt.lazy(new TintProvider((byte) 9));
                            this.clickListener$delegate = LazyKt.lazy(() -> new FeelingClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public FeelingSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public FeelingSelectionView(Context context) {
        this(context, null, 6);
    }
}
