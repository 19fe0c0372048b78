/*
 * Inflates the deleted-item row layout and wraps it in a view binding that holds the root
 * constraint layout and its one required text view. It is called as a three-argument function
 * taking the inflater, the parent and an attach flag, matching a generated binding's inflate
 * reference.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class ItemDeletedBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance describing a reference to ConstraintViewBinding's static three-argument
     * inflate.
     */
    public static final ItemDeletedBindingInflater INSTANCE = new ItemDeletedBindingInflater("inflate", 3, 0, ConstraintViewBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemDeletedActivityBinding;");

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // The view is inflated without attaching and is added to the parent only when the flag
        // asks for it.
        View view = layoutInflater.inflate(R.layout.item_deleted_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363252);
        // If the text view is missing, a NullPointerException naming the resource is thrown
        // instead of a binding with a null field being built.
        if (textView != null) {
            return new ConstraintViewBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363252)));
    }

    public ItemDeletedBindingInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }
}
