/*
 * Resets a FlashOverlayView on clear(). Any held animator is cancelled and dropped, then the
 * view's alpha and flash level are both set to 0. Repeated calls skip the cancel once the animator
 * is null.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements Clearable2 {
    public ValueAnimator animator;
    public final FlashOverlayView view;

    public ScreenFlashController(FlashOverlayView flashOverlayView) {
        this.view = flashOverlayView;
    }

    @Override // unnamed.Clearable2
    public final void clear() {
        AppUtils2.logDebug("ScreenFlashView", "ScreenFlash#clearScreenFlashUi");
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.animator = null;
        }
        FlashOverlayView flashView = this.view;
        flashView.setAlpha(0.0f);
        FlashOverlayView.applyFlashLevel(flashView, 0.0f);
    }
}
