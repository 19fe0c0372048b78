/*
 * Inflates the swipe-section item layout and wraps its views in a SwipeBinding, exposed as a
 * Kotlin function reference that takes a LayoutInflater, a parent ViewGroup and an attach flag.
 * The required children are looked up in turn, and the first one missing is reported by its
 * resource name.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemSwipeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. The arity of 3 and the name and signature strings describe the referenced
     * inflate method of SwipeBinding.
     */
    public static final ItemSwipeBindingInflater inflateBinder = new ItemSwipeBindingInflater("inflate", 3, 0, SwipeBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemDiscoverySectionGeoObjectsSwipeBinding;");

    /**
     * Reorders the arguments to the superclass order of arity, owner class, name, signature and
     * flags.
     */
    public ItemSwipeBindingInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        layoutInflater.getClass();
        // Inflation never attaches directly. The parent is still passed so layout parameters are
        // resolved against it, and attaching is done by hand below when requested.
        View inflate = layoutInflater.inflate(R.layout.item_discovery_section_geo_objects_swipe, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Tracks the id of the first required view that is missing
        int i = R.id.buttonCallout;
        // buttonCallout is only checked for presence; it is not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.buttonCallout)) != null) {
            i = R.id.recyclerViewSwipe;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewSwipe);
            if (recyclerView != null) {
                // The root view is cast to ShimmerFrameLayout and passed twice, as the binding
                // root and as a named view.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewArrow);
                if (textView != null) {
                    return new SwipeBinding(shimmerFrameLayout, shimmerFrameLayout, recyclerView, textView);
                }
                i = R.id.textViewArrow;
            }
        }
        // Reached with i set to the id of the first missing view; null is returned afterwards.
        ThrowUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
