/*
 * Turns a LayoutInflater, a parent ViewGroup and an attach flag into an
 * ItemUserActivityAddCommentBinding, packaged as a Kotlin function reference so that INSTANCE can
 * be passed wherever a Function3 is expected. invoke inflates the layout without attaching it and
 * adds it to the parent only when the flag is set. It then looks up four required child views in a
 * fixed order and builds the binding from the root and those views. The first lookup that returns
 * null stops the chain and raises an exception naming that view's resource.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class AddCommentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The superclass receives arity 3, the owner class, the method name, its JVM signature and 0
     * as flags, which together describe the referenced inflate method.
     */
    public static final AddCommentBindingInflater INSTANCE = new AddCommentBindingInflater("inflate", 3, 0, ItemUserActivityAddCommentBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityAddCommentBinding;");

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToInflater = (Boolean) obj3;
        inflater.getClass();
        // Inflating with attachToRoot false lets the parent supply layout params while the flag
        // alone decides whether the view is added.
        View inflate = inflater.inflate(R.layout.item_user_activity_add_comment, viewGroup, false);
        if (attachToInflater) {
            viewGroup.addView(inflate);
        }
        // id is reassigned before each lookup, so a null result leaves it naming the view that
        // failed; for example, a null edit_text lookup leaves id at R.id.edit_text for the message
        // below.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
        if (progressBar != null) {
            id = R.id.image_view_image_picker;
            ImageView imageViewImagePicker = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_image_picker);
            if (imageViewImagePicker != null) {
                id = R.id.edit_text;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit_text);
                if (editText != null) {
                    id = R.id.image_send_view;
                    ImageView imageSendView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_send_view);
                    if (imageSendView != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root element
                        // must be one.
                        return new ItemUserActivityAddCommentBinding((ConstraintLayout) inflate, progressBar, imageViewImagePicker, editText, imageSendView);
                    }
                }
            }
        }
        // The message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    public AddCommentBindingInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }
}
