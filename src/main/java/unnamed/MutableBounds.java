/*
 * Mutable float rectangle that can be intersected with another rectangle, moved by a packed
 * offset, and tested for emptiness.
 */
package unnamed;

public final class MutableBounds {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Clips in place to the overlap. For example, (0,0,10,10) clipped with (5,-5,20,8) becomes
     * (5,0,10,8).
     */
    public final void includeRect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // The non-short-circuit or still gives a plain boolean result. A rectangle with zero width
        // or zero height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void offsetBy(long j) {
        // The high 32 bits hold the x shift and the low 32 bits hold the y shift, each as raw
        // float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + TourUtils2.formatRounded(this.left) + ", " + TourUtils2.formatRounded(this.top) + ", " + TourUtils2.formatRounded(this.right) + ", " + TourUtils2.formatRounded(this.bottom) + ")";
    }
}
