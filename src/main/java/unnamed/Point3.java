/*
 * A mutable point whose equality, hash, ordering and distance all use only x and y, so points that
 * differ only in z are equal and hash alike. No measure is ever stored. The ordinate accessors
 * reach z only through getZ and setZ.
 */
package unnamed;

import java.io.Serializable;

/**
 * A point of the plane with an optional z ordinate (NaN when absent). Ordinates are indexed 0=x,
 * 1=y, 2=z; this type carries no measure.
 */
public class Point3 implements Comparable, Serializable {
    public double x;
    public double y;
    public double z;

    public Point3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Point3(double x, double y) {
        this(x, y, Double.NaN);
    }

    public Point3() {
        this(0.0, 0.0);
    }

    public Point3(Point3 point3) {
        this(point3.x, point3.y, point3.getZ());
    }

    /**
     * Overwrites all three ordinates in place; the source point is not kept.
     */
    public void set(Point3 point3) {
        this.x = point3.x;
        this.y = point3.y;
        this.z = point3.getZ();
    }

    public Point3 copy() {
        return new Point3(this);
    }

    public double getZ() {
        return this.z;
    }

    public void setZ(double d) {
        this.z = d;
    }

    /**
     * No measure is held, so this always answers NaN.
     */
    public double getM() {
        return Double.NaN;
    }

    /**
     * Rejects any measure by passing an invalid-index message for index 3 to
     * AlignmentBias.throwIllegalArgumentMessage; the value is never stored.
     */
    public void setM(double d) {
        AlignmentBias.throwIllegalArgumentMessage(HashUtils.concat("Invalid ordinate index: ", 3));
    }

    /**
     * Index 0 gives x, 1 gives y, 2 goes through getZ. Any other index is reported through
     * AlignmentBias, and 0.0 is returned only if that call comes back.
     */
    public double getOrdinate(int i) {
        if (i == 0) {
            return this.x;
        }
        if (i == 1) {
            return this.y;
        }
        if (i == 2) {
            return getZ();
        }
        AlignmentBias.throwIllegalArgumentMessage(HashUtils.concat("Invalid ordinate index: ", i));
        return 0.0;
    }

    /**
     * Mirrors getOrdinate: z is written through setZ, and any index outside 0 to 2 is reported
     * instead of stored.
     */
    public void setOrdinate(int i, double d) {
        if (i == 0) {
            this.x = d;
        } else if (i == 1) {
            this.y = d;
        } else if (i == 2) {
            setZ(d);
        } else {
            AlignmentBias.throwIllegalArgumentMessage(HashUtils.concat("Invalid ordinate index: ", i));
        }
    }

    /**
     * Uses exact double comparison, so a point with a NaN x or y is not equal2D even to itself.
     */
    public boolean equals2D(Point3 other) {
        return this.x == other.x && this.y == other.y;
    }

    /**
     * Planar Euclidean distance that ignores z; for example, (0,0) to (3,4) gives 5.
     */
    public double distance(Point3 other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** Orders by x, then y; z takes no part. */
    public int compareWith(Point3 other) {
        // With a NaN x, neither x test holds, so the order falls through to y.
        if (this.x < other.x) {
            return -1;
        }
        if (this.x > other.x) {
            return 1;
        }
        if (this.y < other.y) {
            return -1;
        }
        return this.y > other.y ? 1 : 0;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast is unchecked, so an argument that is not a Point3 throws ClassCastException.
        return compareWith((Point3) obj);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Point3 && equals2D((Point3) obj);
    }

    @Override
    public int hashCode() {
        // Folds the x hash and then the y hash with the 17 and 37 multipliers.
        return 37 * (37 * 17 + hashOrdinate(this.x)) + hashOrdinate(this.y);
    }

    /**
     * XORs the high and low halves of the 64-bit IEEE pattern; for example, 1.0 has the bits
     * 0x3FF0000000000000 and hashes to 0x3FF00000.
     */
    public static int hashOrdinate(double d) {
        long bits = Double.doubleToLongBits(d);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        // Always prints z, so a planar point shows as (1.0, 2.0, NaN).
        return "(" + this.x + ", " + this.y + ", " + getZ() + ")";
    }
}
