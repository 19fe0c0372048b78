/*
 * Inflates the swipe-item layout for the geo-objects discovery section and wraps it in its view
 * binding. invoke takes a LayoutInflater, a parent ViewGroup and an attach flag. It inflates
 * without attaching, adds the view to the parent when asked, then looks up the required ImageView
 * and TextView. A missing child raises NullPointerException naming the absent id.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance whose name, arity 3 and signature describe the binding class's static
     * inflate method.
     */
    public static final ItemBindingInflater instance = new ItemBindingInflater("inflate", 3, 0, ItemDiscoverySectionGeoObjectsSwipeItemBinding.class,
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemDiscoverySectionGeoObjectsSwipeItemBinding;");

    public ItemBindingInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // attachToRoot is false, so the inflated view itself is returned; it is attached only
        // through addView when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.item_discovery_section_geo_objects_swipe_item, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Holds the id of the view being looked up, for the error message.
        int i = 2131362921;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362921);
        if (imageView != null) {
            // Updated before the second lookup so that the exception names the TextView id if that
            // view is missing.
            i = 2131363252;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363252);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type fails
                // here with ClassCastException.
                return new ItemDiscoverySectionGeoObjectsSwipeItemBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
