/*
 * Dismiss listener for a Balloon popup. It stops any animation on the popup's content, performs
 * the balloon's internal dismissal, and then runs an optional callback.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon arg$1;
    public final DismissCallback arg$2;

    public PopupDismissListener(Balloon balloon, DismissCallback dismissCallback) {
        this.arg$1 = balloon;
        this.arg$2 = dismissCallback;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.arg$1;
        // The content is cast to FrameLayout, so any other view type throws ClassCastException
        // here.
        View frameLayout = (FrameLayout) balloon.popupHolder.content;
        Animation animation = frameLayout.getAnimation();
        // Cancel and reset run only when an animation is attached; clearAnimation runs in either
        // case.
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        frameLayout.clearAnimation();
        balloon.dismissInternal();
        // The callback runs only after the internal dismissal, and a null callback is skipped.
        DismissCallback dismissCallback = this.arg$2;
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }
}
