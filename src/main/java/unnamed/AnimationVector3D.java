/*
 * A mutable three-float vector that implements j10's indexed access: a reads component 0, 1 or 2,
 * e writes one, b reports the count 3, c returns a new zero vector and d zeroes this one in place.
 * Equality compares the three fields with ==, and toString prints all three.
 */
package unnamed;

public final class AnimationVector3D extends j10 {

    public float v1;

    public float v2;

    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override
    public final float a(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        // Any index outside 0..2, such as 3 or -1, reads as 0 instead of throwing.
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final j10 c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public final void e(float f, int i) {
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else {
            // A write to an index outside 0..2 is dropped without error.
            if (i != 2) {
                return;
            }
            this.v3 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + Formatter.combineHash(Float.hashCode(this.v1) * 31, this.v2, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
