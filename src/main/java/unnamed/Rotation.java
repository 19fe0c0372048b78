/*
 * Holds a rotation as a quaternion with vector part x, y, z and scalar w, compared and hashed by
 * the exact component values. times composes two rotations with the quaternion product and
 * renormalizes the result. getRoll derives an angle in degrees from y and w alone.
 */
package unnamed;

public final class Rotation {
    public static final Rotation IDENTITY;
    public final double w;
    public final double x;
    public final double y;
    public final double z;

    static {
        IDENTITY = new Rotation(0.0d, 0.0d, 0.0d, 1.0d);
        new Vector3d(0.0d, 1.0d, 0.0d);
    }

    public Rotation(double x2, double y2, double z2, double w2) {
        this.x = x2;
        this.y = y2;
        this.z = z2;
        this.w = w2;
    }

    public final double getRoll() {
        // Doubles the half-angle from atan2 to get the full angle, then shifts it by 180 and wraps
        // it. For y = sin 45° and w = cos 45°, this gives 90, then (90 + 180) % 360 = 270.
        double r = (Math.toDegrees(2.0d * Math.atan2(this.y, this.w)) + 180.0d) % 360.0d;
        // Java's % keeps the dividend's sign, so a negative remainder is raised by 360 into [0,
        // 360) before subtracting 180, which gives [-180, 180). For an angle of -270, -90 % 360 =
        // -90, plus 360 is 270, minus 180 is 90.
        return (r != 0.0d && Math.signum(r) != Math.signum(360.0d) ? 360.0d + r : r) - 180.0d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rotation)) {
            return false;
        }
        Rotation rotation = (Rotation) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so q and -q, which
        // describe the same rotation, compare unequal.
        return Double.compare(this.x, rotation.x) == 0 && Double.compare(this.y, rotation.y) == 0 && Double.compare(this.z, rotation.z) == 0 && Double.compare(this.w, rotation.w) == 0;
    }

    @Override
    public int hashCode() {
        return (((((Double.hashCode(this.x) * 31) + Double.hashCode(this.y)) * 31) + Double.hashCode(this.z)) * 31) + Double.hashCode(this.w);
    }

    @Override
    public String toString() {
        double d = this.x;
        double d2 = this.y;
        double d3 = this.z;
        double d4 = this.w;
        return "Rotation(x=" + d + ", y=" + d2 + ", z=" + d3 + ", w=" + d4 + ")";
    }

    public final Rotation times(Rotation other) {
        // Computes the quaternion product of this and other, which is not commutative, so swapping
        // the operands generally changes the result.
        double rx = (this.y * other.z) + ((this.x * other.w) + (this.w * other.x)) - (this.z * other.y);
        double ry = (this.z * other.x) + ((this.y * other.w) + ((this.w * other.y) - (this.x * other.z)));
        double rz = (this.z * other.w) + (((this.x * other.y) + (this.w * other.z)) - (this.y * other.x));
        double rw = (this.w * other.w) - (this.x * other.x) - (this.y * other.y) - (this.z * other.z);
        // Dividing by the norm keeps the result a unit quaternion despite rounding drift. A zero
        // product gives a norm of 0 and NaN components.
        double norm = Math.sqrt((rw * rw) + ((rz * rz) + ((ry * ry) + (rx * rx))));
        double d = rx / norm;
        return new Rotation(d, ry / norm, rz / norm, rw / norm);
    }
}
