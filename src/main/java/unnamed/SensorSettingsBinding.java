/*
 * One ViewBinding class covering several layouts, told apart by variant. Variants 0, 2, 5, 7 and 8
 * come from dedicated constructors, while the general constructor takes the variant from its
 * caller (1, 6 or 4 in the bind helpers here). Each instance keeps a root, a content view and a
 * secondary object; other views passed in are not stored. The static helpers look up required
 * children by id, report the first missing one through ThrowUtils.fail, and getRoot casts the root
 * by variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class SensorSettingsBinding implements ViewBinding {
    /**
     * Set once by each constructor. getRoot switches on it, and 8 or any unlisted value takes the
     * default branch.
     */
    public final byte variant;
    public final ViewGroup rootView;
    public final View contentView;
    /**
     * Typed Object because variant 5 stores a nested SensorSettingsBinding here instead of a view.
     */
    public final Object secondaryView;
    /** Variant 2's list (the favourite lists' overview reads it with its swipe refresh and toolbar). */
    public RecyclerView pager;

    public final SwipeRefreshLayout getSwipeRefresh() {
        // Valid only when contentView holds a SwipeRefreshLayout, as in variant 2; elsewhere the
        // cast can throw ClassCastException.
        return (SwipeRefreshLayout) this.contentView;
    }

    public final Toolbar getToolbar() {
        // Valid when secondaryView is a Toolbar, as in variants 2 and 6.
        return (Toolbar) this.secondaryView;
    }

    /**
     * Variant 0 keeps the text view as content and the edit text as secondary; the image button,
     * list and input layout are dropped.
     */
    public SensorSettingsBinding(ConstraintLayout constraintLayout, ImageButton imageButton, TextView textView, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.variant = (byte) 0;
        this.rootView = constraintLayout;
        this.contentView = textView;
        this.secondaryView = textInputEditText;
    }

    /**
     * Variant 8: the ConstraintLayout, not the first View, is the root. The first View becomes
     * content, the switch is secondary, and the image and text views are dropped.
     */
    public SensorSettingsBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ConstraintLayout constraintLayout, SwitchMaterial switchMaterial) {
        this.variant = (byte) 8;
        this.rootView = constraintLayout;
        this.contentView = view;
        this.secondaryView = switchMaterial;
    }

    public SensorSettingsBinding(TextView textView, ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.variant = (byte) 7;
        this.rootView = constraintLayout;
        this.secondaryView = materialButton;
        this.contentView = textView;
    }

    public SensorSettingsBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.variant = (byte) 2;
        this.pager = recyclerView;
        this.rootView = coordinatorLayout;
        this.contentView = swipeRefreshLayout;
        this.secondaryView = toolbar;
    }

    /**
     * General form: the caller picks the variant, and any ViewGroup, such as a RecyclerView or
     * Toolbar, may serve as secondary.
     */
    public SensorSettingsBinding(ViewGroup viewGroup, View view, ViewGroup viewGroup2, byte b) {
        this.variant = b;
        this.rootView = viewGroup;
        this.contentView = view;
        this.secondaryView = viewGroup2;
    }

    /**
     * Variant 5: the list is dropped and the nested binding is kept as secondary.
     */
    public SensorSettingsBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, SensorSettingsBinding nestedBinding, TextView textView) {
        this.variant = (byte) 5;
        this.rootView = nestedScrollView;
        this.secondaryView = nestedBinding;
        this.contentView = textView;
    }

    public static SensorSettingsBinding bindButtonLayout(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the id being looked up, so the failure message names the first missing
        // child. All four ids must exist, but only the button and the first text view are kept.
        int id = 2131362873;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362873);
        if (materialButton != null) {
            id = 2131362874;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362874);
            if (textView != null) {
                id = 2131362875;
                if (((ImageView) ViewBindings.findChildViewById(rootView, 2131362875)) != null) {
                    id = 2131362876;
                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131362876)) != null) {
                        return new SensorSettingsBinding(textView, constraintLayout, materialButton);
                    }
                }
            }
        }
        // Reached only when a child is missing; null is returned only if ThrowUtils.fail returns.
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static SensorSettingsBinding bindDragHandleLayout(View rootView) {
        // Unlike bindButtonLayout, this method casts the root to ConstraintLayout only after both
        // children are found.
        int id = R.id.image_button;
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, R.id.image_button);
        if (bottomSheetDragHandleView != null) {
            id = 2131362960;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362960);
            if (recyclerView != null) {
                return new SensorSettingsBinding((ConstraintLayout) rootView, bottomSheetDragHandleView, recyclerView, (byte) 1);
            }
        }
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static SensorSettingsBinding bindToolbarLayout(View rootView) {
        // Needs a LinearLayout and then a Toolbar; the result is variant 6, whose Toolbar
        // getToolbar can return.
        int id = 2131362242;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362242);
        if (linearLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                return new SensorSettingsBinding((ConstraintLayout) rootView, linearLayout, toolbar, (byte) 6);
            }
        }
        ThrowUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static SensorSettingsBinding inflate(LayoutInflater layoutInflaterFrom, ViewGroup viewGroup) {
        // With attachToRoot false, the layout is inflated using viewGroup for layout params, but
        // the view is not added to it.
        View viewInflate = layoutInflaterFrom.inflate(2131558509, viewGroup, false);
        int id = 2131362430;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362430);
        if (recyclerView != null) {
            id = 2131362617;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362617);
            if (recyclerView2 != null) {
                // Both lists are required: the first becomes content and the second secondary,
                // under variant 4 with a LinearLayoutCompat root.
                return new SensorSettingsBinding((LinearLayoutCompat) viewInflate, recyclerView, recyclerView2, (byte) 4);
            }
        }
        ThrowUtils.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Each case only casts the stored root, so a variant whose root has another type would
        // throw ClassCastException. Variant 8 and unknown values fall to the ConstraintLayout
        // default.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (CoordinatorLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (LinearLayoutCompat) this.rootView;
            case 5:
                return (NestedScrollView) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
