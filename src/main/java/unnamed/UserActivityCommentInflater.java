/*
 * Function reference with arity 3 that inflates the user activity comment list item into its view
 * binding. It inflates the layout without attaching it, attaches it only when asked, then looks up
 * four child views by id. If all four are found it builds the binding from them. Otherwise it
 * throws with the resource name of the first child that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import com.brinefen.tour.common.ui.view.UserAvatarView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class UserActivityCommentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The shared instance is named "inflate", with arity 3 and the signature of the binding's
     * inflate method.
     */
    public static final UserActivityCommentInflater INSTANCE = new UserActivityCommentInflater("inflate", 3, 0, ItemUserActivityCommentBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityCommentBinding;");

    public UserActivityCommentInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflation never attaches the view; the flag below decides that. The ViewGroup must
        // therefore be non-null when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_user_activity_comment, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id of the lookup in progress, so the exception message names the
        // exact child that was not found.
        int i = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.compose_view);
        if (composeView != null) {
            i = 2131363312;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363312);
            if (textView != null) {
                i = 2131363313;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363313);
                if (textView2 != null) {
                    i = 2131363314;
                    UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(inflate, 2131363314);
                    if (userAvatarView != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root element
                        // must be one.
                        return new ItemUserActivityCommentBinding((ConstraintLayout) inflate, composeView, textView, textView2, userAvatarView);
                    }
                }
            }
        }
        // Reached when any of the four children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
