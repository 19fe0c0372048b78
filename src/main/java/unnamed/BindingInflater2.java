/*
 * Function reference whose invoke inflates the item_tour_detail_contwise_pois layout and wraps its
 * root in a ContwisePoisItemBinding. The shared instance lets code that expects a (LayoutInflater,
 * ViewGroup, Boolean) function receive this inflate routine.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater2 extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater2 instance = new BindingInflater2("inflate", 3, 0, ContwisePoisItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemTourDetailContwisePoisBinding;");

    public BindingInflater2(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Inflating with attachToRoot false gives the view the parent's layout params without
        // adding it; the Boolean argument then decides on its own whether addView runs.
        View inflate = p0.inflate(R.layout.item_tour_detail_contwise_pois, p1, false);
        if (((Boolean) obj3).booleanValue()) {
            p1.addView(inflate);
        }
        if (inflate != null) {
            // The layout root must be a ComposeView or the cast throws; the same view fills both
            // constructor arguments.
            ComposeView composeView = (ComposeView) inflate;
            return new ContwisePoisItemBinding(composeView, composeView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            return null;
        }
    }
}
