/*
 * View binding for a ConstraintLayout row. It holds either the divider, icon, title and subtitle
 * of variants 0 to 2, or the title and summary views from the second constructor. bind,
 * bindSecondary and bindTertiary run the same five lookups in the same order and differ only in
 * the variant they store. A lookup that returns null ends the chain and reports the resource name
 * of that view. getRoot returns rootView for every variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
    /**
     * Marks which factory or constructor built the binding: 0, 1 or 2 from the bind methods, or
     * the byte a caller passes to a constructor.
     */
    public final byte variant;
    public final ConstraintLayout rootView;
    /**
     * Null in bindings built by the summary constructor; only the first constructor and the bind
     * methods fill divider, iconView and subtitleView.
     */
    public final View divider;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The summary card variant's (5) value views and its compose view, in the order its caller passes them. */
    public final View[] summaryViews;

    public ItemBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, TextView textView, TextView textView2, byte variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.divider = view;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        // Variants 0 to 2 have no summary views, so summaryViews stays null for them.
        this.summaryViews = null;
    }

    /**
     * The summary card variant (5), as UserProfileFragment builds it for its last-activity card: its title, three value
     * views and a compose view; it has no divider, icon or subtitle.
     */
    public ItemBinding(ConstraintLayout constraintLayout, View firstValue, TextView title, View secondValue, View thirdValue, View composeView, byte variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.divider = null;
        this.iconView = null;
        this.titleView = title;
        this.subtitleView = null;
        // Array order is firstValue, secondValue, thirdValue, composeView; title goes to titleView
        // instead of into the array.
        this.summaryViews = new View[] {firstValue, secondValue, thirdValue, composeView};
    }

    public static ItemBinding bind(View rootView) {
        // id always names the view about to be looked up, so the message after the chain names the
        // first missing one; for example, if iconView is absent, id is R.id.iconView when the
        // nested checks fall through.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
            if (iconView != null) {
                // The arrow view must be present for binding to succeed, although the binding
                // keeps no reference to it.
                id = R.id.ivRouteTypeArrow;
                ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRouteTypeArrow);
                if (arrowView != null) {
                    id = R.id.titleView;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                    if (titleView != null) {
                        id = R.id.tvRouteType;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteType);
                        if (subtitleView != null) {
                            // Casting rootView to ConstraintLayout throws ClassCastException if
                            // the root is another view type, even when every child is found.
                            return new ItemBinding((ConstraintLayout) rootView, divider, iconView,  titleView, subtitleView, (byte) 0);
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing view's id into its full resource name for the message;
        // the null return is reached only if ThrowUtils.fail returns normally.
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemBinding bindSecondary(View rootView) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
            if (iconView != null) {
                id = R.id.ivRouteTypeArrow;
                ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRouteTypeArrow);
                if (arrowView != null) {
                    id = R.id.titleView;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                    if (titleView != null) {
                        id = R.id.tvRouteType;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteType);
                        if (subtitleView != null) {
                            // Same lookups and order as bind; only the stored variant, 1, differs.
                            return new ItemBinding((ConstraintLayout) rootView, divider, iconView,  titleView, subtitleView, (byte) 1);
                        }
                    }
                }
            }
        }
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ItemBinding bindTertiary(View rootView) {
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);
            if (iconView != null) {
                id = R.id.ivRouteTypeArrow;
                ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRouteTypeArrow);
                if (arrowView != null) {
                    id = R.id.titleView;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                    if (titleView != null) {
                        id = R.id.tvRouteType;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteType);
                        if (subtitleView != null) {
                            // Same lookups and order as bind; only the stored variant, 2, differs.
                            return new ItemBinding((ConstraintLayout) rootView, divider, iconView,  titleView, subtitleView, (byte) 2);
                        }
                    }
                }
            }
        }
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        byte variant = this.variant;
        return rootView;
    }

}
