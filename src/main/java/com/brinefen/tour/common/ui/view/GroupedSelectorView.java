/*
 * Three-option selector with a movable indicator. selectItem re-anchors the indicator to the
 * chosen view with a ConstraintSet and tints it by which option was picked. It fades the chosen
 * option's text color while resetting the others, runs the layout change as a 150 ms auto
 * transition, and then calls the stored click listener. setData fills the three option views and
 * gives each one a SelectorClickListener. The binding is built in the constructor from the three
 * options and the indicator frame.
 */
package com.brinefen.tour.common.ui.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import timber.log.Timber;

import unnamed.ColorAttribute;
import unnamed.ColorSpec;
import unnamed.ComposeUtils2;
import unnamed.SelectorClickListener;
import unnamed.SelectorOptions;
import unnamed.TrackItemBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedSelectorView extends ConstraintLayout {

    public static final int NO_VALUE = 0;

    public View.OnClickListener onClickListener;
    public final TrackItemBinding binding;
    /**
     * Holds the running color animation so the next selection can cancel it before starting
     * another.
     */
    private ObjectAnimator textColorAnimator;

    /**
     * Only ShapeDrawable, GradientDrawable and ColorDrawable are recolored; other drawables, a
     * null drawable or a null context are left untouched. colorInt is a color resource id,
     * resolved through the context.
     */
    public static void tintDrawable(Drawable drawable, Integer colorInt, Context context) {
        if (drawable != null && context != null) {
            if (drawable instanceof ShapeDrawable) {
                ((ShapeDrawable) drawable).getPaint().setColor(context.getColor(colorInt));
            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ContextCompat.getColor(context, colorInt));
            } else if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable).setColor(context.getColor(colorInt));
            }
        }
    }

    public final void selectItem(View view) {
        // The constraints are cloned from the current layout, so applying them later changes only
        // the indicator's connections.
        ConstraintSet constraintSet = new ConstraintSet();
        TrackItemBinding binding = this.binding;
        ConstraintLayout constraint;
        if (binding != null) {
            constraint = binding.rootView;
        } else {
            constraint = null;
        }

        // Dereferences the root so a missing root fails here, outside the try block, instead of
        // being caught and logged below.
        constraint.getClass();
        constraintSet.clone(constraint);
        Integer indicatorId;
        if (binding != null) {
            indicatorId = ((FrameLayout) binding.dividerView).getId();
        } else {
            indicatorId = null;
        }
        indicatorId.getClass();

        int indicator = indicatorId;

        int matchParentID = view.getId();

        // The indicator's TOP (3), START (6), END (7) and BOTTOM (4) sides are each joined to the
        // same side of the chosen view, so the indicator takes that view's bounds.
        try {
            // Move the selection indicator onto the selected view
            constraintSet.connect(indicator, 3, matchParentID, 3);
            constraintSet.connect(indicator, 6, matchParentID, 6);
            constraintSet.connect(indicator, 7, matchParentID, 7);
            constraintSet.connect(indicator, 4, matchParentID, 4);
            Drawable selectedItemDrawable = null;
            if (binding != null) {
                selectedItemDrawable = ((FrameLayout) binding.dividerView).getBackground();
            }
            // The first id compared is the second option's and the next is the third option's, as
            // found in the constructor; the first option or any other view falls to the last color
            // resource.
            int tintColor = view.getId() == 2131362423 ? 2131100650 : view.getId() == 2131362424 ? 2131099786 : 2131099691;

            tintDrawable(selectedItemDrawable, tintColor, this.getContext());
            // Cancelling first keeps a half-finished fade from an earlier selection from
            // overwriting the colors set below.
            if (textColorAnimator != null) {
                textColorAnimator.cancel();
                textColorAnimator = null;
            }
            int index = 0;

            for (int childCount = constraint.getChildCount(); index < childCount; ++index) {
                View child = constraint.getChildAt(index);
                if (child instanceof TextView) {
                    ColorAttribute colorAttribute = new ColorAttribute(2130968945);
                    int textColor = ColorSpec.resolve(colorAttribute, this.getContext());
                    if (((TextView) child).getId() == view.getId()) {
                        // ofInt on "textColor" calls setTextColor(int) on each frame, and
                        // ArgbEvaluator blends each channel separately, since plain int
                        // interpolation of packed colors would pass through unrelated colors. Only
                        // the chosen child fades, over 150 ms; all other TextViews switch at once.
                        ObjectAnimator animator = ObjectAnimator.ofInt(child, "textColor", new int[]{textColor, this.getContext().getColor(2131100694)});
                        animator.setDuration(150L);
                        animator.setEvaluator(new ArgbEvaluator());
                        textColorAnimator = animator;
                        animator.start();
                    } else {
                        ((TextView) child).setTextColor(textColor);
                    }
                }
            }

            TransitionSet transition = new AutoTransition();
            transition.setInterpolator(new AccelerateDecelerateInterpolator());
            transition.setDuration(150L);
            ConstraintLayout transitionRoot;
            if (binding != null) {
                transitionRoot = binding.rootView;
            } else {
                transitionRoot = null;
            }

            transitionRoot.getClass();
            // beginDelayedTransition must come before applyTo so the transition records the old
            // layout and animates the indicator's move.
            TransitionManager.beginDelayedTransition(transitionRoot, transition);

            ConstraintLayout layout;
            if (binding != null) {
                layout = binding.rootView;
            } else {
                layout = null;
            }

            layout.getClass();
            constraintSet.applyTo(layout);


        } catch (Exception exception) {
            // Any failure while re-anchoring is only logged, and the listener below is still
            // called.
            Timber.Forest.d(exception);
        }

        View.OnClickListener listener = this.onClickListener;
        if (listener != null) {
            listener.onClick(view);
        }

    }

    /**
     * Each option view gets its own SelectorClickListener, tagged 0, 1 or 2, before its text and
     * visibility are set from the options.
     */
    public final void setData(SelectorOptions data) {
        TrackItemBinding binding = this.binding;
        if (binding != null) {
            AppCompatTextView iconView = (AppCompatTextView) binding.iconView;
            AppCompatTextView subtitleView = (AppCompatTextView) binding.subtitleView;
            AppCompatTextView titleView = (AppCompatTextView) binding.titleView;
            titleView.setOnClickListener(new SelectorClickListener(this, (byte) 0));
            ComposeUtils2.setTextAndVisibility(titleView, data.titleText);
            subtitleView.setOnClickListener(new SelectorClickListener(this, (byte) 1));
            ComposeUtils2.setTextAndVisibility(subtitleView, data.subtitleText);
            iconView.setOnClickListener(new SelectorClickListener(this, (byte) 2));
            ComposeUtils2.setTextAndVisibility(iconView, data.iconText);
        }

    }

    /**
     * Overridden to store the listener instead of passing it to the superclass; it fires only from
     * selectItem, with the chosen option view as its argument.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public GroupedSelectorView(Context context, AttributeSet attrs) {
        // There is no flag constructor here, so attrs reach the superclass unchanged.
        super(context, attrs);

        View layoutPassedIn = LayoutInflater.from(context).inflate(2131558751, this, false);
        this.addView(layoutPassedIn);

        // missingId names each lookup in turn, so the exception reports the first absent child.
        int missingId = 2131362422;
        AppCompatTextView firstOption = (AppCompatTextView) ViewBindings.findChildViewById(layoutPassedIn, 2131362422);
        if (firstOption != null) {
            missingId = 2131362423;
            AppCompatTextView secondOption = (AppCompatTextView) ViewBindings.findChildViewById(layoutPassedIn, 2131362423);
            if (secondOption != null) {
                missingId = 2131362424;
                AppCompatTextView thirdOption = (AppCompatTextView) ViewBindings.findChildViewById(layoutPassedIn, 2131362424);
                if (thirdOption != null) {
                    missingId = 2131362425;
                    FrameLayout indicator = (FrameLayout) ViewBindings.findChildViewById(layoutPassedIn, 2131362425);
                    if (indicator != null) {
                        binding = new TrackItemBinding((ConstraintLayout) layoutPassedIn, firstOption, secondOption, thirdOption, indicator);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layoutPassedIn.getResources().getResourceName(missingId)));
    }
}
