/*
 * A function-reference object that inflates the swipe tour item layout and binds it. It inflates
 * without attaching, attaches to the parent only when the third argument is true, and then looks
 * up the two required child views. It returns the binding with the root cast to FrameLayout, or
 * throws NullPointerException naming the first missing child.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class SwipeItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance, whose name, arity 3 and signature describe the inflate method that it
     * stands for.
     */
    public static final SwipeItemBindingInflater INSTANCE = new SwipeItemBindingInflater("inflate", 3, 0, ItemDiscoverySectionToursSwipeItemBinding.class,
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemDiscoverySectionToursSwipeItemBinding;");

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup)object2;
        boolean bl = (Boolean)object3;
        layoutInflater.getClass();
        // attachToRoot is false, so addView below is the only attach step, and it happens only
        // when bl is true.
        View view = layoutInflater.inflate(R.layout.item_discovery_section_tours_swipe_item, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // n starts as layoutTour so the error names that child if it is missing, and it becomes
        // layoutTourContainer when only the container is absent.
        int n = R.id.layoutTour;
        View tourView = ViewBindings.findChildViewById(view, R.id.layoutTour);
        if (tourView != null) {
            TourViewHolder tourViewHolder = TourViewHolder.bind(tourView);
            CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.layoutTourContainer);
            if (cardView != null) {
                return new ItemDiscoverySectionToursSwipeItemBinding((FrameLayout)view, tourViewHolder, cardView);
            }
            n = R.id.layoutTourContainer;
        }
        // Reached when either required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * The arguments are passed in FunctionReferenceImpl's order: arity, owner, name, signature,
     * flags.
     */
    public SwipeItemBindingInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }
}
