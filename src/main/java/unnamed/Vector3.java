/*
 * Holds three public, mutable float components, while copying and scaling always build a new
 * instance.
 */
package unnamed;

/** A mutable float vector; the double one is Vector3d. */
public final class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 other) {
        this(other.x, other.y, other.z);
    }

    /**
     * Leaves this vector unchanged: (1, 2, 3) scaled by 2 gives (2, 4, 6).
     */
    public final Vector3 scale(float f) {
        return new Vector3(this.x * f, this.y * f, this.z * f);
    }
}
