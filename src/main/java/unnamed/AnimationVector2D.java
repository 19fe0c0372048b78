/*
 * Holds a mutable pair of floats that animation code reads and writes by index 0 or 1 and compares
 * by value.
 */
package unnamed;

/* Float-valued animation vector with two components. */
public final class AnimationVector2D extends AnimationVector {
    public float firstValue;
    public float secondValue;

    public AnimationVector2D(float x, float y) {
        this.firstValue = x;
        this.secondValue = y;
    }

    /**
     * Out-of-range indexes read as zero instead of throwing, e.g. getValueAt(2) returns 0.0.
     */
    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return firstValue;
        }
        if (index == 1) {
            return secondValue;
        }
        return 0.0f;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    /**
     * Returns a fresh zeroed vector and leaves this one untouched, so callers can keep both.
     */
    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.firstValue = 0.0f;
        this.secondValue = 0.0f;
    }

    /**
     * Writes to any index other than 0 or 1 are silently ignored.
     */
    @Override
    public final void setValueAt(float value, int index) {
        if (index == 0) {
            this.firstValue = value;
        } else if (index == 1) {
            this.secondValue = value;
        }
    }

    /**
     * Equal only to another AnimationVector2D whose two components match by float ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D that = (AnimationVector2D)other;
            return that.firstValue == this.firstValue && that.secondValue == this.secondValue;
        }
        return false;
    }

    /**
     * Computes 31 * hash(first) + hash(second), so swapping the components normally changes the
     * hash.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.firstValue);
        return Float.hashCode(this.secondValue) + result * 31;
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.firstValue + ", v2 = " + this.secondValue;
    }
}
