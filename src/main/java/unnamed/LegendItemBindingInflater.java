/*
 * Callable reference to the large-icon legend item binding's inflate, usable wherever a
 * three-argument inflater function is expected. invoke inflates the layout, attaches it itself
 * when asked, then resolves the two required child views and wraps them with the root in a
 * binding.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class LegendItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LegendItemBindingInflater INSTANCE = new LegendItemBindingInflater("inflate", 3, 0, ItemSettingsLegendItemLargeIconBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemSettingsLegendItemLargeIconBinding;");

    public LegendItemBindingInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        layoutInflater.getClass();
        // Inflating with attach false keeps the returned view as the layout root, which the
        // binding needs; attaching is done separately below.
        View view = layoutInflater.inflate(R.layout.item_settings_legend_item_large_icon, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId follows the lookup in progress, so the error names the first child not found:
        // if the image view exists but the text view does not, the second id is reported.
        int missingId = 0x7F0A031D;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 0x7F0A031D);
        if (imageView != null) {
            missingId = 0x7F0A031E;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 0x7F0A031E);
            if (textView != null) {
                return new ItemSettingsLegendItemLargeIconBinding(((ConstraintLayout) view), imageView, textView);
            }
        }
        NullErrors.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
