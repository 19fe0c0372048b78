/*
 * Compose Easing whose curve is chosen by easingType and shaped by amplitude.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class EasingFunction implements Easing {
    public final byte easingType;
    public final float amplitude;

    public EasingFunction(float amplitude, byte easingType) {
        this.easingType = easingType;
        this.amplitude = amplitude;
    }

    @Override
    public final float transform(float t) {
        float result;
        switch (easingType) {
            // t²((a+1)t − a) dips below zero before it rises; with amplitude 1, t = 0.5 gives 0.25
            // × (1 − 1) = 0 and t = 1 gives 1.
            case 0: {
                float amp = amplitude;
                return t * t * (t * (amp + 1.0f) - amp);
            }
            case 1: {
                result = (float) Math.pow((double) t, (double) (amplitude * 2.0f));
                break;
            }
            case 2: {
                // Mirror of case 0 on u = t − 1; at t = 1, u is 0, so the result is exactly 1.
                result = t - 1.0f;
                float amp = amplitude;
                return result * result * (result * (amp + 1.0f) + amp) + 1.0f;
            }
            case 3: {
                result = (float) Math.sin(2.0f * amplitude * Math.PI * t);
                break;
            }
            // Any other type eases out as 1 − (1 − t)^(2a); amplitude 1 at t = 0.5 gives 0.75.
            default: {
                result = 1.0f - (float) Math.pow((double) (1.0f - t), (double) (2.0f * amplitude));
                break;
            }
        }
        return result;
    }
}
