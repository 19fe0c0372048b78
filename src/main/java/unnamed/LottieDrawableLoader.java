/*
 * Loads a Lottie composition for a resource id through the animation view's context, as a
 * Callable. When the view's m flag is set, a cache key built from the context and the id is passed
 * to the loader; otherwise null is passed as the key.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieDrawableLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieDrawableLoader(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.resId = i;
    }

    @Override
    public final Object call() {
        AnimationViewDefaults animationViewDefaults = LottieAnimationView.r;
        LottieAnimationView lottieAnimationView = this.animationView;
        int i = this.resId;
        if (!lottieAnimationView.m) {
            return LottieCompositions.loadComposition(lottieAnimationView.getContext(), i, null);
        }
        Context context = lottieAnimationView.getContext();
        // The context is fetched once, so the key and the load use the same context.
        return LottieCompositions.loadComposition(context, i, LottieCompositions.cacheKey(context, i));
    }
}
