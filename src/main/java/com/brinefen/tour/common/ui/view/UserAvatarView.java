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

import unnamed.SingletonResolver;
import unnamed.StyleableAttrs;
import unnamed.PageSource;
import unnamed.UserAvatarBinding;
import unnamed.InitialsFormatter;
import unnamed.RequestConfigBuilder;
import unnamed.DrawableResource;
import unnamed.ImageErrorListener;
import unnamed.ImageTransformOptions;
import unnamed.ImageRequestOptions;
import unnamed.CacheKeyTransformation;
import unnamed.MessageFormatter;
import unnamed.CircleTransformation;
import unnamed.ViewBinder;
import androidx.viewbinding.ViewBindings;

/**
 * Avatar that shows an image URL, or initials over a placeholder, or a fixed default image when
 * neither is given.
 */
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
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_avatar_view, this, false);
        addView(inflate);
        // missingId moves forward as each child is found, so the error names the first missing
        // view.
        int missingId = 2131362451;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(inflate, 2131362451);
        if (avatarImage != null) {
            missingId = 2131362477;
            TextView initialsText = (TextView) ViewBindings.findChildViewById(inflate, 2131362477);
            if (initialsText != null) {
                this.binding = new UserAvatarBinding((ConstraintLayout) inflate, avatarImage, initialsText);
                // Read after binding exists, because updateAvatar uses it. Attribute indices: 3
                // initials, 2 image URL, 1 border width, 0 border color. Numeric defaults are 0.
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.USER_AVATAR_VIEW, 0, 0);
                try {
                    initials = typedArray.getString(3);
                    imageUrl = typedArray.getString(2);
                    this.borderWidth = typedArray.getDimension(1, 0.0f);
                    this.borderColor = typedArray.getColor(0, 0);
                } finally {
                    typedArray.recycle();
                }
                // 12 includes bit 8, so the border color read from the attributes is kept and the
                // 0 argument is ignored.
                updateAvatar(this, initials, imageUrl, 0, 12);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    private final void setInitials(String str) {
        this.binding.initialsText.setText(str != null ? InitialsFormatter.take(2, str) : null);
    }

    // Bit 8 of defaults keeps the view's current border color.
    public static void updateAvatar(UserAvatarView view, String initials, String imageUrl, int borderColor, int defaults) {
        float borderWidth = view.borderWidth;
        if ((defaults & 8) != 0) {
            borderColor = view.borderColor;
        }
        UserAvatarBinding usBinding = view.binding;
        // With neither initials nor URL, this returns before the stored border fields are touched,
        // and the initials stay hidden.
        if (initials == null && imageUrl == null) {
            usBinding.initialsText.setVisibility(8);
            usBinding.avatarImage.setImageResource(2131231106);
            return;
        }
        // Initials are set even in edit mode. Image loading below runs only outside edit mode.
        view.setInitials(initials);
        if (!view.isInEditMode()) {
            view.borderWidth = borderWidth;
            // Stored so later calls with bit 8 reuse this color.
            view.borderColor = borderColor;
            CircleTransformation circleTransformation = new CircleTransformation(borderWidth, borderColor);
            // When a URL is given, the placeholder is shown on start and on error, with the circle
            // border applied. The initials' visibility is left as it was.
            if (imageUrl != null) {
                ImageView imageView = usBinding.avatarImage;
                PageSource imageLoader = SingletonResolver.getInstance(imageView.getContext());
                RequestConfigBuilder builder = new RequestConfigBuilder(imageView.getContext());
                builder.payload = imageUrl;
                ImageRequestOptions.target(builder, imageView);
                ImageRequestOptions.placeholder(builder, R.drawable.avatar_placeholder);
                builder.onError = new DrawableResource(R.drawable.avatar_placeholder, (byte) 2);
                ImageTransformOptions.transformations(builder, circleTransformation);
                builder.requestBody = new ImageErrorListener(view, (byte) 9);
                imageLoader.createRequest(builder.build());
                return;
            }
            // With no URL, the initials are shown over the placeholder image, which gets the same
            // circle border.
            usBinding.initialsText.setVisibility(0);
            ImageView imageView2 = usBinding.avatarImage;
            PageSource imageLoader2 = SingletonResolver.getInstance(imageView2.getContext());
            RequestConfigBuilder builder2 = new RequestConfigBuilder(imageView2.getContext());
            builder2.payload = Integer.valueOf(R.drawable.avatar_placeholder);
            ImageRequestOptions.target(builder2, imageView2);
            MessageFormatter.enqueueWithTransformations(builder2, new CacheKeyTransformation[]{circleTransformation}, imageLoader2);
        }
    }
}
