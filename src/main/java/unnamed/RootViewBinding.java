/*
 * View binding whose variant byte records whether the root is a CardView (0) or another ViewGroup
 * (1), which getRoot uses to cast it back.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewBinding implements ViewBinding {
    public final byte switching_field;
    public final ViewGroup root;

    public RootViewBinding(ViewGroup viewGroup, byte b) {
        this.switching_field = b;
        this.root = viewGroup;
    }

    /** The generated bindings' form for an included layout whose binding this is: the variant follows the root's type. */
    public static RootViewBinding bind(View rootView) {
        // A view that is not a ViewGroup fails the cast; any root other than a CardView becomes
        // variant 1, and getRoot then requires it to be a ConstraintLayout.
        return new RootViewBinding((ViewGroup) rootView, rootView instanceof CardView ? (byte) 0 : (byte) 1);
    }

    @Override
    public final View getRoot() {
        byte b = this.switching_field;
        ViewGroup viewGroup = this.root;
        // Any variant other than 0 is treated as ConstraintLayout.
        switch (b) {
            case 0:
                return (CardView) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
