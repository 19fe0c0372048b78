/*
 * Animator listener that acts when an animation ends. It moves the TranslationAnimator's view
 * straight back to zero horizontal translation, then animates to 0 with the stored int and flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final TranslationAnimator arg$1;
    public final boolean arg$2;
    public final int arg$3;

    public TranslationResetListener(TranslationAnimator translationAnimator, boolean z, int i) {
        this.arg$1 = translationAnimator;
        this.arg$2 = z;
        this.arg$3 = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TranslationAnimator translationAnimator = this.arg$1;
        boolean z = this.arg$2;
        int i = this.arg$3;
        // Translation is set to 0 before animateTo runs, so the view's translation is 0 when the
        // next animation is requested.
        translationAnimator.view.setTranslationX(0.0f);
        translationAnimator.animateTo(0.0f, i, z);
    }
}
