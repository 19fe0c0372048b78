/*
 * Inflates the recently added tour or activity item layout and binds its child views, serving as a
 * three-argument function reference to the binding's inflate(LayoutInflater, ViewGroup, boolean).
 * Each required child is looked up in a fixed order, and the first one missing aborts with an
 * exception naming its resource. When all are found, they are packed into an
 * ItemTourOrActivityRecentlyAddedBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class ItemTourBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; the name, arity and signature strings describe the referenced inflate
     * method to the function reference.
     */
    public static final ItemTourBindingInflater INFLATER = new ItemTourBindingInflater("inflate", 3, 0, ItemTourOrActivityRecentlyAddedBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemTourOrActivityRecentlyAddedBinding;");

    public ItemTourBindingInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Arguments arrive untyped in inflate's order: inflater, parent, attach flag.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Throws NullPointerException right away when the inflater is null.
        inflater.getClass();
        // The parent supplies layout params, but attaching is left to the flag below, so the view
        // is added only when the caller asks for it.
        View vInflate = inflater.inflate(R.layout.item_tour_or_activity_recently_added, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(vInflate);
        }
        // i always holds the id being looked up, so the exception after the chain names exactly
        // the first missing child.
        int i = 2131362170;
        TextView textView = (TextView) ViewBindings.findChildViewById(vInflate, 2131362170);
        if (textView != null) {
            i = 2131362171;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(vInflate, 2131362171);
            if (textView2 != null) {
                i = R.id.text_view3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(vInflate, R.id.text_view3);
                if (textView3 != null) {
                    i = R.id.text_view4;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(vInflate, R.id.text_view4);
                    if (textView4 != null) {
                        i = 2131362921;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(vInflate, 2131362921);
                        if (imageView != null) {
                            i = R.id.view;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(vInflate, R.id.view);
                            if (textView5 != null) {
                                i = 2131363252;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(vInflate, 2131363252);
                                if (textView6 != null) {
                                    i = 2131363280;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(vInflate, 2131363280);
                                    if (imageView2 != null) {
                                        // The layout root is cast to ConstraintLayout, so a
                                        // different root type fails with ClassCastException.
                                        return new ItemTourOrActivityRecentlyAddedBinding((ConstraintLayout) vInflate, textView, textView2, textView3, textView4, imageView, textView6, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view fails the inflation with the view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(vInflate.getResources().getResourceName(i)));
    }
}
