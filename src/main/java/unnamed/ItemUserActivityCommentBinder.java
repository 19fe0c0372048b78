/*
 * Function reference that inflates the logged-in user activity comment item and binds its views.
 * It fits wherever a factory taking a LayoutInflater, a ViewGroup and a Boolean is expected.
 * invoke inflates without attaching and attaches afterwards only when asked. It then looks up four
 * required child views in a fixed order and builds ItemUserActivityCommentLoggedInBinding from
 * them. If a lookup fails, it throws with the resource name of the first view not found.
 */
package unnamed;

import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.common.ui.view.UserAvatarView;
import androidx.viewbinding.ViewBindings;

public final class ItemUserActivityCommentBinder extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton. The name, owner class and signature strings identify the binding's static
     * inflate method for this function reference.
     */
    public static final ItemUserActivityCommentBinder INSTANCE = new ItemUserActivityCommentBinder("inflate", 3, 0, ItemUserActivityCommentLoggedInBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemUserActivityCommentLoggedInBinding;");

    public ItemUserActivityCommentBinder(String name, int arity, int flags, Class owner, String signature) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent. The binding relies on this when it casts the root to ConstraintLayout; the view
        // is added to the parent by hand afterwards.
        View root = inflater.inflate(R.layout.item_user_activity_comment_logged_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId always holds the ID currently being looked up, so the exception names
        // whichever lookup failed first.
        int missingId = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(root, R.id.compose_view);
        if (composeView != null) {
            missingId = 2131363312;
            TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131363312);
            if (firstText != null) {
                missingId = 2131363313;
                TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131363313);
                if (secondText != null) {
                    missingId = 2131363314;
                    UserAvatarView avatarView = (UserAvatarView) ViewBindings.findChildViewById(root, 2131363314);
                    if (avatarView != null) {
                        // Reached only when all four child views were found.
                        return new ItemUserActivityCommentLoggedInBinding((ConstraintLayout) root, composeView, firstText, secondText, avatarView);
                    }
                }
            }
        }
        // Fails with the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
