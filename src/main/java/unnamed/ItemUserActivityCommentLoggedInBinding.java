package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinefen.tour.common.ui.view.UserAvatarView;

/** View binding of item_user_activity_comment_logged_in. */
public final class ItemUserActivityCommentLoggedInBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;
    public final TextView firstText;
    public final TextView secondText;
    public final UserAvatarView avatarView;

    public ItemUserActivityCommentLoggedInBinding(ConstraintLayout root, ComposeView composeView, TextView firstText, TextView secondText, UserAvatarView avatarView) {
        this.root = root;
        this.composeView = composeView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.avatarView = avatarView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
