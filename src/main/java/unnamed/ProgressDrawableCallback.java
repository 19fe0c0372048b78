package unnamed;

import android.graphics.drawable.Drawable;

import com.brinefen.tour.common.ui.view.LoadingButton;

/** Written from its callers: passes the spinner drawable's frame requests on to the button that shows it. */
public final class ProgressDrawableCallback implements Drawable.Callback {
    public final LoadingButton button;

    public ProgressDrawableCallback(LoadingButton button) {
        this.button = button;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        this.button.invalidate();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.button.scheduleDrawable(who, what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.button.unscheduleDrawable(who, what);
    }
}
