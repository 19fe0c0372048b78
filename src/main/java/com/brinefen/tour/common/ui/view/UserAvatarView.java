/*
 * Shows a user's avatar either as an image loaded from a URL or as up to two initials over a
 * placeholder, both cropped to a circle. The constructor inflates the layout, binds the image and
 * text views, reads initials, image URL, border width and border color from attributes, then calls
 * updateAvatar. updateAvatar picks one of three cases from which of the initials and the URL are
 * given, and loads images through Coil's shared ImageLoader.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.transform.CircleCropTransformation;
import kotlin.text.StringsKt;
import unnamed.StyleableAttrs;
import unnamed.UserAvatarBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAvatarView extends ConstraintLayout {
    public final UserAvatarBinding binding;
    public int borderColor;
    public float borderWidth;

    public UserAvatarView(Context context) {
        this(context, null, 6);
    }

    public UserAvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of flags means "no attribute set given".
    public UserAvatarView(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        if ((flags & 2) != 0) {
            attributeSet = null;
        }
        String initials;
        String imageUrl;
        // Inflated unattached and added by hand, so the child lookups search only inside this
        // root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_avatar_view, this, false);
        addView(inflate);
        // missingId is set before each lookup, so the exception names the first child that was not
        // found.
        int missingId = R.id.avatar_image;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar_image);
        if (avatarImage != null) {
            missingId = R.id.initials_text;
            TextView initialsText = (TextView) ViewBindings.findChildViewById(inflate, R.id.initials_text);
            if (initialsText != null) {
                this.binding = new UserAvatarBinding((ConstraintLayout) inflate, avatarImage, initialsText);
                // Attribute indices: 3 is the initials, 2 the image URL, 1 the border width and 0
                // the border color; missing strings read as null, and the size and color default
                // to 0.
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.USER_AVATAR_VIEW, 0, 0);
                try {
                    initials = typedArray.getString(3);
                    imageUrl = typedArray.getString(2);
                    this.borderWidth = typedArray.getDimension(1, 0.0f);
                    this.borderColor = typedArray.getColor(0, 0);
                } finally {
                    typedArray.recycle();
                }
                // defaults 12 has bit 8 set, so the border color just read from attributes is kept
                // instead of the 0 passed here.
                updateAvatar(this, initials, imageUrl, 0, 12);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    private final void setInitials(String str) {
        // Only the first two characters are shown: "Ada" shows "Ad"; null clears the text.
        this.binding.initialsText.setText(str != null ? StringsKt.take(str, 2) : null);
    }

    // Bit 8 of defaults keeps the view's current border color.
    public static void updateAvatar(UserAvatarView view, String initials, String imageUrl, int borderColor, int defaults) {
        float borderWidth = view.borderWidth;
        if ((defaults & 8) != 0) {
            borderColor = view.borderColor;
        }
        UserAvatarBinding usBinding = view.binding;
        // With neither initials nor a URL, the initials view is hidden and a fixed drawable is
        // shown directly, without loading or cropping, and the border fields are left as they are.
        if (initials == null && imageUrl == null) {
            usBinding.initialsText.setVisibility(8);
            usBinding.avatarImage.setImageResource(2131231106);
            return;
        }
        // Initials are set before the branch, so the text view holds them even in the URL case,
        // where it is hidden.
        view.setInitials(initials);
        // In the layout editor only the initials are updated; no image request is made and the
        // border fields keep their values.
        if (!view.isInEditMode()) {
            view.borderWidth = borderWidth;
            view.borderColor = borderColor;
            CircleCropTransformation circleTransformation = new CircleCropTransformation();
            // When a URL is given, the placeholder is shown on start and on error, cropped to a
            // circle. The initials are hidden.
            if (imageUrl != null) {
                usBinding.initialsText.setVisibility(8);
                ImageView imageView = usBinding.avatarImage;
                ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(imageUrl);
                ImageRequests_androidKt.target(builder, imageView);
                ImageRequests_androidKt.placeholder(builder, R.drawable.avatar_placeholder);
                ImageRequests_androidKt.error(builder, R.drawable.avatar_placeholder);
                ImageRequests_androidKt.transformations(builder, circleTransformation);
                // enqueue runs the request asynchronously; the image view is updated when it
                // completes.
                imageLoader.enqueue(builder.build());
                return;
            }
            // With no URL, the initials are shown over the placeholder image, which is cropped to a
            // circle too.
            usBinding.initialsText.setVisibility(0);
            ImageView imageView2 = usBinding.avatarImage;
            ImageLoader imageLoader2 = SingletonImageLoader.get(imageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext()).data(Integer.valueOf(R.drawable.avatar_placeholder));
            ImageRequests_androidKt.target(builder2, imageView2);
            ImageRequests_androidKt.transformations(builder2, circleTransformation);
            imageLoader2.enqueue(builder2.build());
        }
    }
}
