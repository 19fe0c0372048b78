/*
 * Float animation spec that waits a fixed delay and then runs an easing curve over a fixed
 * duration. Both are given in milliseconds and kept in nanoseconds.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class TimedEasing implements FloatAnimationSpec {
    public final int durationMillis;
    public final long durationNanos;
    public final long delayNanos;
    public final Easing easing;

    public TimedEasing(int i, int i2, Easing easingCurve) {
        this.durationMillis = i;
        this.easing = easingCurve;
        this.durationNanos = i * 1000000L;
        this.delayNanos = i2 * 1000000L;
    }

    @Override
    public final long getDurationNanos(float f, float f2, float f3) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        // Play time is shifted by the delay and clamped to the range 0 to durationNanos. With a
        // 300 ms duration and a 100 ms delay, a play time of 250 ms gives 150 ms and a fraction of
        // 0.5. A zero duration gives fraction 1, which avoids dividing by zero.
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        float f4 = this.durationMillis == 0 ? 1.0f : (float) j2 / j3;
        float fA = this.easing.transform(f4);
        // Blends linearly from the initial value f at eased 0 to the target f2 at eased 1.
        return (f2 * fA) + ((1 - fA) * f);
    }

    @Override
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        long j2 = j - this.delayNanos;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationNanos;
        if (j2 > j3) {
            j2 = j3;
        }
        if (j2 == 0) {
            return f3;
        }
        // Velocity is the change in value over the last millisecond times 1000, which gives units
        // per second. At the very start the initial velocity f3 is returned instead.
        return (getValueFromNanos(j2 + this.delayNanos, f, f2, f3) - getValueFromNanos(j2 + this.delayNanos - 1000000, f, f2, f3)) * 1000.0f;
    }
}
