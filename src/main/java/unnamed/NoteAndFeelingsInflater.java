/*
 * Function-reference object that inflates the note-and-feelings item layout and wraps it in
 * ItemUserActivityNoteAndFeelingsBinding. invoke takes an inflater, a parent and an attach flag.
 * It inflates without attaching, adds the view to the parent only when the flag is set, then looks
 * up both required children by id. If either child is missing, it fails with a
 * NullPointerException naming that child, so a returned binding always holds both child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinefen.tour.R;
import com.brinefen.tour.common.ui.view.FeelingSelectionView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class NoteAndFeelingsInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The name, arity and signature describe the binding's static inflate
     * and are kept by FunctionReferenceImpl for its own equality and text form.
     */
    public static final NoteAndFeelingsInflater INFLATER = new NoteAndFeelingsInflater("inflate", 3, 0, ItemUserActivityNoteAndFeelingsBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityNoteAndFeelingsBinding;");

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        LayoutInflater layoutInflater = (LayoutInflater)object0;
        ViewGroup viewGroup = (ViewGroup)object1;
        boolean attachToParent = (Boolean)object2;
        // Passing the parent with attach false still lets the inflater build layout params from
        // it, while attachment is done explicitly below only when requested.
        View view = layoutInflater.inflate(R.layout.item_user_activity_note_and_feelings, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }
        // id holds the resource id currently being looked up, so the exception message names the
        // first child that was not found.
        int id = 0x7F0A0216;
        FeelingSelectionView feelingSelectionView = (FeelingSelectionView)ViewBindings.findChildViewById(view, 0x7F0A0216);
        if(feelingSelectionView != null) {
            id = 0x7F0A059F;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, 0x7F0A059F);
            if(textView != null) {
                // The root view is cast to LinearLayout, so a layout whose root is another type
                // throws ClassCastException here.
                return new ItemUserActivityNoteAndFeelingsBinding(((LinearLayout)view), feelingSelectionView, textView);
            }
        }
        // Reached when either child view is absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Arguments are forwarded to the superclass in its order (arity, owner, name, signature,
     * flags), which differs from this constructor's parameter order.
     */
    public NoteAndFeelingsInflater(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }
}
