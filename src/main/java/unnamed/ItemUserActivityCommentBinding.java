package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinefen.tour.common.ui.view.UserAvatarView;

/** View binding of list_item_user_activity_comment. */
public final class ItemUserActivityCommentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComposeView composeView;
    public final TextView textView;
    public final TextView textView2;
    public final UserAvatarView userAvatarView;

    public ItemUserActivityCommentBinding(ConstraintLayout rootView, ComposeView composeView, TextView textView, TextView textView2, UserAvatarView userAvatarView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.textView = textView;
        this.textView2 = textView2;
        this.userAvatarView = userAvatarView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
