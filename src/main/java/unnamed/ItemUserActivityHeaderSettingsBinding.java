package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinefen.tour.common.ui.view.UserAvatarView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of item_user_activity_header_settings. */
public final class ItemUserActivityHeaderSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final UserAvatarView userAvatarView;
    public final MaterialButton materialButton;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView3;
    public final TextView textView2;
    public final TextView textView;
    public final TextView textView4;
    public final MaterialButton materialButton2;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public ItemUserActivityHeaderSettingsBinding(ConstraintLayout rootView, ImageView imageView, UserAvatarView userAvatarView, MaterialButton materialButton, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView2, TextView textView, TextView textView4, MaterialButton materialButton2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.userAvatarView = userAvatarView;
        this.materialButton = materialButton;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView = textView;
        this.textView4 = textView4;
        this.materialButton2 = materialButton2;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
