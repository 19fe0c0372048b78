/*
 * View binding that holds a ConstraintLayout root and a TextView. getRoot hands back the layout,
 * so the binding's view is the whole constraint layout and the title is reached through the field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public ConstraintViewBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.titleView = textView;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
