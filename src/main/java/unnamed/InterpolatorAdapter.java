package unnamed;

import android.view.animation.BaseInterpolator;

/**
 * Adapts a platform interpolator to EasingCurve, passing the input fraction straight through.
 */
public final class InterpolatorAdapter implements EasingCurve {
    public final BaseInterpolator interpolator;

    public InterpolatorAdapter(BaseInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final float transform(float f) {
        return this.interpolator.getInterpolation(f);
    }
}
