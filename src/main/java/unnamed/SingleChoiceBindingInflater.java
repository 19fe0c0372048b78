/*
 * A function object, shared as the singleton INSTANCE, that inflates the single-choice item layout
 * and returns a SingleChoiceItemBinding holding the root and four child views. It takes an
 * inflater, a parent and an attach flag, and throws a NullPointerException naming the first
 * required child it cannot find.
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
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class SingleChoiceBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The name, arity and signature describe the referenced inflate function for Kotlin function
     * reference handling; invoke itself never reads them.
     */
    public static final SingleChoiceBindingInflater INSTANCE = new SingleChoiceBindingInflater("inflate", 3, 0, SingleChoiceItemBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemSettingsGroupSingleChoiceBinding;");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p0 = (LayoutInflater) p1;
        ViewGroup p1_ = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Calling getClass throws a NullPointerException for a null inflater before any inflation
        // happens.
        p0.getClass();
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // root view, which the binding later casts to ConstraintLayout.
        View root = p0.inflate(R.layout.single_choice_item, p1_, false);
        if (attachToParent) {
            p1_.addView(root);
        }

        // The id is updated before each lookup so the error names the view that failed; for
        // example, if the avatar image is absent, id holds R.id.avatar_image when the exception is
        // thrown.
        int id = 2131362138;
        TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362138);
        if (textView != null) {
            id = R.id.avatar_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.avatar_image);
            if (imageView != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(root, R.id.view);
                if (view != null) {
                    id = 2131363252;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131363252);
                    if (textView2 != null) {
                        return new SingleChoiceItemBinding((ConstraintLayout) root, textView, imageView, view, textView2);
                    }
                }
            }
        }
        // Reached when any required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public SingleChoiceBindingInflater(String name, int arity, int flags, Class ownerClass, String signature) {
        super(arity, ownerClass, name, signature, flags);
    }
}
