/*
 * Function reference to the folder item's binding inflate. It inflates the layout, attaches it to
 * the parent if asked, then looks up each required child view and builds ItemMyToursFolderBinding
 * from them. The lookups run in a fixed order and stop at the first missing child, which fails
 * inflation with an exception naming that child's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.viewbinding.ViewBindings;

public final class ItemMyToursFolderInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * Shared singleton; the name, arity 3 and signature string only describe the target for
     * Kotlin's function-reference metadata.
     */
    public static final ItemMyToursFolderInflater INSTANCE = new ItemMyToursFolderInflater("inflate", 3, 0, ItemMyToursFolderBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemMyToursFolderBinding;");

    public ItemMyToursFolderInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z2 = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent; adding it to the parent happens separately, and only when the
        // third argument is true.
        View inflate = layoutInflater.inflate(R.layout.item_my_tours_folder, viewGroup, false);
        if (z2) {
            viewGroup.addView(inflate);
        }
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below reports that child's id.
        int i = R.id.material_check_box;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.material_check_box);
        if (materialCheckBox != null) {
            i = 2131362221;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362221);
            if (findChildViewById != null) {
                i = R.id.avatar_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar_image);
                if (imageView != null) {
                    i = 2131362755;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362755);
                    if (textView != null) {
                        i = 2131363252;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363252);
                        if (textView2 != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            return new ItemMyToursFolderBinding((ConstraintLayout) inflate, materialCheckBox, findChildViewById, textView, textView2);
                        }
                    }
                }
            }
        }
        // A missing child fails the inflation with the child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
