/*
 * View binding shared by several layouts, in which a byte variant decides which view type getRoot
 * casts the stored root to. The constructors either fix the variant themselves or take it as an
 * argument, and each also stores one secondary content view. bind requires two children inside a
 * ConstraintLayout, while inflate builds a binding whose root and content are the same
 * ComposeView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

public final class LayoutBinding2 implements ViewBinding {
    public final byte switching_field;
    public final View root;
    /**
     * Secondary view kept next to the root; which view it is depends on the constructor used.
     */
    public final View content;

    /**
     * Fixes variant 1, so getRoot returns the root as a LinearLayoutCompat; the RecyclerView is
     * stored as content.
     */
    public LayoutBinding2(final LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, TextView textView) {
        this.switching_field = (byte) 1;
        this.root = linearLayoutCompat;
        this.content = recyclerView;
    }

    public static LayoutBinding2 bind(View view) {
        // i tracks the ID being checked, so the exception names the first required child that was
        // missing: the image when it is absent, otherwise the second child.
        int i = 2131363096;
        if (((ImageView) ViewBindings.findChildViewById(view, 2131363096)) != null) {
            i = 2131363284;
            View findChildViewById = ViewBindings.findChildViewById(view, 2131363284);
            if (findChildViewById != null) {
                // Variant 7 is not a listed case in getRoot, so it falls to the default
                // ConstraintLayout branch.
                return new LayoutBinding2((ConstraintLayout) view, findChildViewById, (byte) 7);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is not added to viewGroup; the caller must
        // attach it.
        View inflate = layoutInflater.inflate(2131558449, viewGroup, false);
        if (inflate != null) {
            ComposeView composeView = (ComposeView) inflate;
            // Variant 3 makes getRoot cast back to ComposeView.
            return new LayoutBinding2(composeView, composeView, (byte) 3);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        // Each cast checks that the stored root has the type its variant expects and throws
        // ClassCastException otherwise; variants 5, 7 and any unlisted value all yield
        // ConstraintLayout.
        switch (this.switching_field) {
            case 0:
                return (BalloonAnchorOverlayView) this.root;
            case 1:
                return (LinearLayoutCompat) this.root;
            case 2:
                return (RecyclerView) this.root;
            case 3:
                return (ComposeView) this.root;
            case 4:
                return (ScrollView) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (SwipeRefreshLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Content is the second ViewGroup argument, and the variant comes from the caller.
     */
    public LayoutBinding2(ViewGroup viewGroup, RecyclerView recyclerView, ViewGroup viewGroup2, byte b) {
        this.switching_field = b;
        this.root = viewGroup;
        this.content = viewGroup2;
    }

    public LayoutBinding2(View view, View view2, byte b) {
        this.switching_field = b;
        this.root = view;
        this.content = view2;
    }

    /**
     * Fixes variant 5, with the second MaterialButton stored as content.
     */
    public LayoutBinding2(ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, MaterialButton materialButton2) {
        this.switching_field = (byte) 5;
        this.root = constraintLayout;
        this.content = materialButton2;
    }
}
