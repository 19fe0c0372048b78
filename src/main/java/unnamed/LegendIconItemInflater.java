/*
 * Adapts the binding's inflate step to a three-argument Kotlin function. invoke casts its
 * arguments to a LayoutInflater, a parent ViewGroup and a Boolean attach flag, inflates the legend
 * icon item layout, and adds it to the parent only when the flag is true. It then looks up the
 * required ImageView and TextView children and wraps them, with the root, in a binding. The shared
 * INFLATER instance gives FunctionReferenceImpl this reference's name, arity and signature.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Inflates {@code item_settings_legend_item_icon}. */
public final class LegendIconItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The one shared instance: "inflate", arity 3 and the JVM signature describe the referenced
     * method to FunctionReferenceImpl.
     */
    public static final LegendIconItemInflater INFLATER = new LegendIconItemInflater("inflate", 3, 0, ItemSettingsLegendItemIconBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemSettingsLegendItemIconBinding;");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1     = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Dereferencing the inflater makes a null inflater fail here with NullPointerException,
        // before anything is inflated.
        p0.getClass();

        // attachToRoot is false, so the parent only supplies layout params; the next line attaches
        // by hand, and only when requested.
        View viewInflate = p0.inflate(R.layout.item_settings_legend_item_icon, p1, false);
        if (booleanValue) p1.addView(viewInflate);
        // i always holds the id being looked up, so the exception names the first child that was
        // missing.
        int i = 2131362584;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362584);
        if (imageView != null) {
            i = 2131362585;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362585);
            if (textView != null) {
                return new ItemSettingsLegendItemIconBinding((ConstraintLayout) viewInflate, imageView, textView);
            }
        }
        // If the ImageView lookup fails, the TextView is never searched, and the inflated view is
        // not returned.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }



    public LegendIconItemInflater(String str, int i, int i2, Class cls, String str2) {
        // Reorders the arguments into FunctionReferenceImpl's order of arity, owner class, name,
        // signature and flags.
        super(i, cls, str, str2, i2);
    }

}
