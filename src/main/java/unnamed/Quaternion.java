/*
 * Float quaternion stored as x, y, z, w, defaulting to the identity (0, 0, 0, 1). fromAxisAngle
 * builds a rotation from an axis and an angle in degrees, then normalizes it. normalize and equals
 * both go through dot and nearlyEqual to compare floats with a tolerance.
 */
package unnamed;

public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
        this.w = 1.0f;
    }

    /** The given components (the peak finder's rotation about the vertical axis). */
    public Quaternion(double x, double y, double z, double w) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
        this.w = (float) w;
    }

    // Leaves all components at zero.
    public Quaternion(int unused) {
    }

    public final void normalize() {
        float dot = dot(this, this);
        // A quaternion dotted with itself gives its squared length. A value near zero resets it to
        // the identity, exactly 1 leaves it as is, and anything else scales every component by
        // 1/sqrt(dot). For example, (0, 0, 0, 2) has dot 4 and factor 0.5, and becomes (0, 0, 0,
        // 1).
        if (nearlyEqual(dot, 0.0f)) {
            this.w = 1.0f;
            this.x = 0.0f;
            this.y = 0.0f;
            this.z = 0.0f;
        } else if (dot != 1.0f) {
            float sqrt = (float) (1.0d / Math.sqrt(dot));
            this.w *= sqrt;
            this.x *= sqrt;
            this.y *= sqrt;
            this.z *= sqrt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Quaternion)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equal when the dot product is near 1. A unit q and -q give -1 and compare unequal, and
        // two distinct (0, 0, 0, 2) instances give 4 and also compare unequal.
        return nearlyEqual(dot(this, (Quaternion) obj), 1.0f);
    }

    @Override
    public final int hashCode() {
        return ((((((31 + Float.floatToIntBits(this.w)) * 31) + Float.floatToIntBits(this.x)) * 31) + Float.floatToIntBits(this.y)) * 31) + Float.floatToIntBits(this.z);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[x=").append(this.x).append(", y=").append(this.y).append(", z=").append(this.z).append(", w=").append(this.w).append("]");
        return sb.toString();
    }

    public static Quaternion fromAxisAngle(Vector3 axis, float f) {
        Quaternion quaternion = new Quaternion();
        // The angle is taken in degrees and halved. Axis (0, 1, 0) at 90 gives y = sin 45° ≈
        // 0.7071 and w ≈ 0.7071. normalize then rescales the result to unit length, for example
        // when the axis is not unit length.
        double radians = Math.toRadians((double) f) / 2.0d;
        double sin = Math.sin(radians);
        quaternion.x = (float) ((double) axis.x * sin);
        quaternion.y = (float) ((double) axis.y * sin);
        quaternion.z = (float) ((double) axis.z * sin);
        quaternion.w = (float) Math.cos(radians);
        quaternion.normalize();
        return quaternion;
    }

    public static float dot(Quaternion a, Quaternion b) {
        return a.x * b.x + a.y * b.y + a.z * b.z + a.w * b.w;
    }

    public static boolean nearlyEqual(float a, float b) {
        float _abs = Math.abs(a - b);
        // A difference up to 1e-10 always matches, which covers values near zero. Otherwise the
        // tolerance is float epsilon times the larger magnitude, so 1.0 and 1.0000001 match.
        if (_abs <= 1E-10f)
            return true;

        return _abs <= Math.max(Math.abs(a), Math.abs(b)) * 1.1920929E-7f;
    }
}
