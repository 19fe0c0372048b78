/*
 * View binding for a ConstraintLayout row that stores four child views. bind looks up five
 * children in order and throws NullPointerException naming the first one that is missing. A second
 * constructor fills the same fields from other view types and marks them variant 3. Which view
 * sits in each field therefore depends on the variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.brinefen.tour.R;

public final class TrackItemBinding implements ViewBinding
{
    public final byte variant;
    public final View iconView;
    public final ConstraintLayout rootView;
    public final View titleView;
    public final View subtitleView;
    public final View dividerView;

    public static TrackItemBinding bind(View view) {
        // iconId is overwritten before each lookup, so on failure the message names the resource
        // that was missing.
        int iconId = R.id.view;
        View iconView = ViewBindings.findChildViewById(view, iconId);
        if (iconView != null)
        {
            iconId = 2131363095;
            ImageView dividerView = (ImageView) ViewBindings.findChildViewById(view, iconId);
            if (dividerView != null)
            {
                iconId = 2131363096;
                // This child must exist for bind to succeed, but the view it finds is not stored.
                if ((ImageView) ViewBindings.findChildViewById(view, iconId) != null)
                {
                    iconId = 2131363097;
                    ImageView titleView = (ImageView) ViewBindings.findChildViewById(view, iconId);
                    if (titleView != null)
                    {
                        iconId = 2131363252;
                        TextView infoView = (TextView) ViewBindings.findChildViewById(view, iconId);
                        if (infoView != null) {
                            // The second found view goes to dividerView, the fourth to titleView
                            // and the TextView to subtitleView, under variant 2. The root cast
                            // fails if the view is not a ConstraintLayout.
                            return new TrackItemBinding((ConstraintLayout) view
                                    , iconView, dividerView, titleView, infoView, (byte) 2);
                        }
                    }
                }
            }

        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(iconId)));
    }

    public TrackItemBinding(ConstraintLayout p1, View p2, View p3, View p4, View p5, byte p6)
    {
        this.variant = p6;
        this.rootView = p1;
        this.iconView = p2;
        this.dividerView = p3;
        this.titleView = p4;
        this.subtitleView = p5;
    }

    /**
     * In variant 3 the three text views fill the title, subtitle and icon fields, and the
     * FrameLayout goes to dividerView.
     */
    public TrackItemBinding(ConstraintLayout constraintLayout, AppCompatTextView place, AppCompatTextView category, AppCompatTextView view, FrameLayout checkBox) {
        this.variant = 3;
        rootView = constraintLayout;
        titleView = place;
        subtitleView = category;
        iconView = view;
        dividerView = checkBox;
    }

    public final View getRoot() {
        return this.rootView;
    }
}
