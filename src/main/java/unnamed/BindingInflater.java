/*
 * Implements a three-argument inflate function reference that inflates a fixed layout and wraps it
 * in a d39. invoke inflates without attaching, adds the view to the parent only when the Boolean
 * is true, then looks up three required children in turn and throws on the first one missing. The
 * ImageView is only checked for presence; d39 receives the TextView, the root and the
 * MaterialButton.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater("inflate", 3, 0, d39.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityAutomaticPhotoSuggestionsBinding;");

    public BindingInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // attachToRoot false makes inflate return the new view itself rather than the parent;
        // attaching is done by hand just below.
        View inflate = layoutInflater.inflate(2131558649, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID of the view currently being looked up, so the exception names
        // whichever view was missing.
        int i = 2131362446;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362446);
        if (textView != null) {
            i = 2131362877;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362877);
            if (materialButton != null) {
                i = 2131362881;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362881);
                if (imageView != null) {
                    return new d39(textView, (ConstraintLayout) inflate, materialButton);
                }
            }
        }
        // A missing view fails the inflation with the view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
