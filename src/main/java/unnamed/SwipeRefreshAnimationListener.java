/*
 * When an animation on a SwipeRefreshLayout ends, starts a 150 ms follow-up scale animation on the
 * layout's progress circle. Repeat and start events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        SwipeScaleAnimation scaleAnimation = new SwipeScaleAnimation(swipeRefreshLayout, (byte) 1);
        // The new animation is stored in the layout's field B, and that same object is what gets
        // started below.
        swipeRefreshLayout.B = scaleAnimation;
        scaleAnimation.setDuration(150L);
        ProgressCircleView circleView = swipeRefreshLayout.t;
        // Detaching the circle's listener and clearing its current animation leaves only the new
        // scale animation attached.
        circleView.animationListener = null;
        circleView.clearAnimation();
        swipeRefreshLayout.t.startAnimation(swipeRefreshLayout.B);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
