package unnamed;

import androidx.compose.animation.core.Easing;

import android.view.animation.BaseInterpolator;

/**
 * Adapts a platform interpolator to Easing, passing the input fraction straight through.
 */
public final class InterpolatorAdapter implements Easing {
    public final BaseInterpolator interpolator;

    public InterpolatorAdapter(BaseInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final float transform(float f) {
        return this.interpolator.getInterpolation(f);
    }
}
