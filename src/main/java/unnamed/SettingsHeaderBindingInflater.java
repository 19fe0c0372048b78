/*
 * View-binding factory exposed as a Kotlin function reference that takes (layoutInflater, parent,
 * attachToParent) and returns an ItemUserActivityHeaderSettingsBinding, shared through INSTANCE.
 * invoke inflates the header layout without attaching it, adds it to the parent if asked to, then
 * looks up each required child view by id in a nested chain. If every lookup succeeds, the binding
 * is built from the root ConstraintLayout and all eleven child views. The first id that cannot be
 * found ends the chain and is named in the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.brinefen.tour.common.ui.view.UserAvatarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class SettingsHeaderBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The name, arity and JVM signature describe the referenced static inflate method to Kotlin's
     * function-reference machinery.
     */
    public static final SettingsHeaderBindingInflater INSTANCE = new SettingsHeaderBindingInflater("inflate", 3, 0, ItemUserActivityHeaderSettingsBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityHeaderSettingsBinding;");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup groupVar = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflating with attachToRoot false lets the parent supply layout params while returning
        // the inflated root; attaching is then done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_user_activity_header_settings, groupVar, false);
        // When attaching is requested the parent must be non-null, or addView throws.
        if (booleanValue) {
            groupVar.addView(inflate);
        }
        // i2 is set to each id just before it is looked up, so the exception below can name the
        // exact view that was missing.
        int i2 = 2131361884;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361884);
        if (imageView != null) {
            i2 = 2131361941;
            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(inflate, 2131361941);
            if (userAvatarView != null) {
                i2 = R.id.material_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.material_button);
                if (materialButton != null) {
                    i2 = 2131362566;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362566);
                    if (imageView2 != null) {
                        i2 = R.id.image_view3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view3);
                        if (imageView3 != null) {
                            i2 = 2131362568;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362568);
                            if (textView3 != null) {
                                i2 = 2131362569;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362569);
                                if (textView2 != null) {
                                    i2 = 2131362570;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362570);
                                    if (textView != null) {
                                        i2 = 2131362571;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362571);
                                        if (textView4 != null) {
                                            i2 = R.id.material_button2;
                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.material_button2);
                                            if (materialButton2 != null) {
                                                i2 = R.id.shimmer_frame_layout;
                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_frame_layout);
                                                if (shimmerFrameLayout != null) {
                                                    // The root view is cast to ConstraintLayout; a
                                                    // layout with any other root type would fail here
                                                    // with a ClassCastException.
                                                    return new ItemUserActivityHeaderSettingsBinding((ConstraintLayout) inflate, imageView, userAvatarView, materialButton, imageView2, imageView3, textView3, textView2, textView, textView4, materialButton2, shimmerFrameLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the stored id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public SettingsHeaderBindingInflater(String str, int i2, int i3, Class cls, String str2) {
        super(i2, cls, str, str2, i3);
    }
}
