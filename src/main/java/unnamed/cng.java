/*
 * Mutable holder of animation progress values, with a toString that labels each field. e starts as
 * a new AnimationVector1D at 0, and f stays null until it is set.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

public final class cng {
    public zgl b;
    public long h;
    public long g;
    public AnimationVector1D f;
    public boolean c;
    public long a;
    public final AnimationVector1D e = new AnimationVector1D(0.0f);
    public float d;

    @Override
    public final String toString() {
        return "progress nanos: " + this.a + ", animationSpec: " + this.b + ", isComplete: " + this.c + ", value: " + this.d + ", start: " + this.e + ", initialVelocity: " + this.f + ", durationNanos: " + this.g + ", animationSpecDuration: " + this.h;
    }
}
