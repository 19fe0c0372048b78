/*
 * Relays animator start and end callbacks to an AnimationTarget, with the action picked by the
 * byte kind fixed at construction. On end, kinds 0 and 2 reset the target's state and every other
 * kind advances it. On start, kind 1 sets the slider helper's range, kind 2 sets its value from
 * the target, and other kinds use the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final AnimationTarget target;

    public AnimationStateListener(AnimationTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte kind = this.kind;
        AnimationTarget target = this.target;
        switch (kind) {
            case 0:
                target.resetState();
                return;
            case 1:
                target.advanceState();
                return;
            case 2:
                target.resetState();
                return;
            default:
                target.advanceState();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        byte kind = this.kind;
        AnimationTarget target = this.target;
        switch (kind) {
            case 1:
                SliderHelper sliderHelper = target.sliderHelper;
                int end = target.end;
                int start = target.start;
                // Passes the span first and then the start, so start 10 and end 30 gives
                // setRange(20, 10).
                sliderHelper.setRange(end - start, start);
                return;
            case 2:
                target.sliderHelper.setValue(target.value);
                return;
            default:
                // Kinds 0 and 3 or higher reach here, and the adapter's default does nothing.
                super.onAnimationStart(animation);
                return;
        }
    }

    // The int argument is not used.
    public AnimationStateListener(AnimationTarget target, int ignored, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
