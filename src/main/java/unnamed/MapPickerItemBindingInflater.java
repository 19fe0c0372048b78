/*
 * Inflates the map picker list item layout and wraps its root and five child views in an
 * ItemMapPickerItemBinding. It is exposed as one shared Function3 instance, so the inflate step
 * can be handed around as a value. The view lookups run in sequence, each only after the previous
 * one succeeded. The first view that is missing stops the chain, and inflation fails with that
 * view's resource name.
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

/**
 * Adapts the binding's three-argument inflate (inflater, parent, attach flag) to a Function3, so
 * it can be passed wherever such a factory is expected.
 */
public final /* synthetic */ class MapPickerItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single shared instance. The name, arity 3 and JVM signature describe the referenced
     * inflate method to FunctionReferenceImpl.
     */
    public static final MapPickerItemBindingInflater INFLATER = new MapPickerItemBindingInflater("inflate", 3, 0, ItemMapPickerItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemMapPickerItemBinding;");
    public /* synthetic */ MapPickerItemBindingInflater(final String s, final int n, final int n2, final Class clazz, final String s2) {
        // Reorders the arguments into the superclass constructor's order: arity, owner class,
        // name, signature, then the flags value.
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o1;
        final boolean b = (Boolean) o2;
        // Always inflates without attaching, then adds the view itself when the flag is true. With
        // the flag true, the parent must therefore be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_map_picker_item, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // id of the view looked up last, reported if it is missing
        int n = 2131362577;
        // Before each lookup, n is set to the id being searched, so if the chain stops, the error
        // names the first view that was not found.
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131362577);
        if (textView != null) {
            n = 2131362578;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, 2131362578);
            if (textView2 != null) {
                n = 2131362579;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, 2131362579);
                if (imageView != null) {
                    n = 2131362580;
                    final View divider = ViewBindings.findChildViewById(inflate, 2131362580);
                    if (divider != null) {
                        n = 2131362583;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(inflate, 2131362583);
                        if (imageView2 != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root
                            // element must be of that type.
                            return new ItemMapPickerItemBinding((ConstraintLayout)inflate, divider, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Any missing view ends here and fails the inflation with the view's resource name.
        final String resourceName = inflate.getResources().getResourceName(n);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        // Fails with an unchecked NullPointerException, so callers of invoke get no checked
        // exception to handle.
        throw new NullPointerException(sb.toString());
    }
}
