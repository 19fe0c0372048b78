/*
 * On each animator frame, advances the controller's animation to the current fraction and builds
 * an insets state that blends from start toward end for the types in typeMask. The builder class
 * is chosen by SDK level and seeded with the start state. It is then filled type by type, and the
 * result is dispatched through tbm.h to the view together with the controller.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final xbm controller;
    public final ucm startState;
    public final ucm endState;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(xbm animation, ucm startState, ucm endState, int typeMask, View view) {
        this.controller = animation;
        this.startState = startState;
        this.endState = endState;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        wbm animationImpl = this.controller.a;
        animationImpl.e(animatedFraction);
        // The interpolated value, not the raw animator fraction, drives the blend below.
        float interpolatedFraction = animationImpl.c();
        PathInterpolator pathInterpolator = tbm.e;
        int sdkInt = Build.VERSION.SDK_INT;
        gcm api30Builder = sdkInt >= 36 ? new fcm(this.startState) : sdkInt >= 35 ? new ecm(this.startState) : sdkInt >= 34 ? new dcm(this.startState) : sdkInt >= 31 ? new ccm(this.startState) : sdkInt >= 30 ? new bcm(this.startState) : sdkInt >= 29 ? new acm(this.startState) : new zbm(this.startState);
        // Walk the ten inset type bits (1 .. 512) and interpolate only the animated ones.
        int type = 1;
        for (int step = 0; step <= 9; step++) {
            // Types outside the mask keep their start insets unchanged.
            if ((this.typeMask & type) != 0) {
                sp8 startInsets = this.startState.a.i(type);
                sp8 endInsets = this.endState.a.i(type);
                float f = 1.0f - interpolatedFraction;
                // Each side is the start-minus-end difference scaled by the remaining fraction and
                // rounded, and it is passed to ucm.e along with the start insets. For example,
                // start 100, end 0 and interpolated 0.25 give 100 × 0.75 + 0.5 = 75.5, which
                // truncates to 75.
                api30Builder.d(type, ucm.e(startInsets, (int) ((startInsets.a - endInsets.a) * f + 0.5), (int) ((startInsets.b - endInsets.b) * f + 0.5), (int) ((startInsets.c - endInsets.c) * f + 0.5), (int) ((startInsets.d - endInsets.d) * f + 0.5)));
            } else {
                api30Builder.d(type, this.startState.a.i(type));
            }
            type <<= 1;
        }
        ucm insets = api30Builder.b();
        tbm.h(this.view, insets, Collections.singletonList(this.controller));
    }
}
