/*
 * Animator update listener that copies each animated float into the tab bar indicator's start
 * position. It then invalidates the view so the indicator is redrawn there on each frame of the
 * animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.brinefen.tour.common.ui.view.TabBarIndicatorView;

/**
 * Moves the indicator's drawn start along with the animated value and redraws it.
 */
public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabBarIndicatorView view;
    public final byte mode;

    public IndicatorAnimationListener(TabBarIndicatorView view, byte mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws.
        this.view.indicatorStart = ((Float) animator.getAnimatedValue()).floatValue();
        this.view.invalidate();
    }
}
