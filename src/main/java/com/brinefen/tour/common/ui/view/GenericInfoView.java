/*
 * Card that shows an optional image, a title with an optional start icon, an info text and an
 * optional close button, all filled from a GenericInfo. setGenericInfo loads the image through
 * Coil's shared ImageLoader when one is given, sets both texts through ComposeUtils2, and shows
 * the close button only when the info is closeable. The close button's click reads
 * closeClickListener at tap time, so a listener set after setGenericInfo still takes effect. The
 * four child views are looked up once in the constructor and kept in the binding.
 */
package com.brinefen.tour.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposeUtils2;
import unnamed.GenericInfo;
import unnamed.GenericInfoBinding;
import unnamed.IconHolder;
import coil3.request.ImageRequests_androidKt;
import unnamed.LayoutUtils;
import coil3.ImageLoader;
import coil3.request.ImageRequest;
import coil3.SingletonImageLoader;
import unnamed.Unreachable;
import unnamed.UriWrapper;
import androidx.viewbinding.ViewBindings;

public final class GenericInfoView extends ConstraintLayout {

    /**
     * May stay null; the close button's click then does nothing.
     */
    public Function0 closeClickListener;
    public final GenericInfoBinding binding;

    private final GenericInfoBinding getBinding() {
        return this.binding;
    }

    public final Function0<Unit> getCloseClickListener() {
        return this.closeClickListener;
    }

    public final void setCloseClickListener(Function0<Unit> listener) {
        this.closeClickListener = listener;
    }

    /**
     * Every part, the title icon too, is reset on each call.
     */
    public final void setGenericInfo(GenericInfo genericInfo) {
        // The image may be an IconHolder, whose resource id becomes the request data, or a
        // UriWrapper, whose uri does; null clears and hides the image view.
        LayoutUtils image = genericInfo.getImage();
        final boolean closeable = genericInfo.getCloseable();
        if (image == null) {
            getBinding().res2131362397.setImageDrawable(null);
            getBinding().res2131362397.setVisibility(View.GONE);
        } else {
            ImageView imageView = getBinding().res2131362397;
            final Object data;
            if (image instanceof IconHolder) {
                data = ((IconHolder) image).resId;
            } else {
                // Any other image type goes to Unreachable.throwUnsupported, and the method stops
                // there.
                if (!(image instanceof UriWrapper)) {
                    Unreachable.throwUnsupported();
                    return;
                }

                data = ((UriWrapper) image).getUri();
            }

            // The request targets the image view and is enqueued, so the image arrives
            // asynchronously; the view is made visible at once rather than when loading finishes.
            ImageLoader loader = SingletonImageLoader.get(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(data);
            ImageRequests_androidKt.target(requestBuilder, imageView);
            loader.enqueue(requestBuilder.build());

            getBinding().res2131362397.setVisibility(View.VISIBLE);
        }

        ComposeUtils2.setTextAndVisibility(this.getBinding().titleView, genericInfo.getTitle());
        ComposeUtils2.setTextAndVisibility(getBinding().infoView, genericInfo.getInfo());
        IconHolder titleIcon = genericInfo.getTitleIcon();
        // The title icon is unboxed and placed only at the start position; the other three
        // drawable slots are cleared to 0. A null titleIcon clears the start slot too.
        int drawable = titleIcon != null ? titleIcon.resId : 0;
        getBinding().titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        getBinding().closeButton.setVisibility(closeable ? View.VISIBLE : View.GONE);
        // A non-closeable info also loses the click listener, not only the visible button.
        if (closeable) {
            getBinding().closeButton.setOnClickListener(v -> { if (closeClickListener != null) closeClickListener.invoke(); });
        } else {
            getBinding().closeButton.setOnClickListener(null);
        }

    }

    public GenericInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Flag scheme as elsewhere here: 6 from the one-argument constructor drops attrs, and 4
        // keeps them.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // Inflated with attachToRoot false and then added, so the CardView root becomes a child of
        // this ConstraintLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.generic_info, this, false);
        this.addView(inflate);
        // missingId tracks the current lookup, so the exception names the first absent child,
        // checked in the order close button, title, image, info.
        int missingId = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (closeButton != null) {
            missingId = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
            if (titleView != null) {
                missingId = 2131362397;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362397);
                if (imageView != null) {
                    missingId = R.id.info_view;
                    TextView infoView = (TextView) ViewBindings.findChildViewById(inflate, R.id.info_view);
                    if (infoView != null) {
                        this.binding = new GenericInfoBinding((CardView) inflate, imageView, titleView, infoView, closeButton);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public GenericInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public GenericInfoView(Context context) {
        this(context, null, 6);
    }

}
