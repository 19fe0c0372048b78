/*
 * A value type for a speed in meters per second, ordered, compared and hashed by that one double.
 */
package unnamed;

public final class Speed implements Comparable {
    public final double metersPerSecond;

    public Speed(double metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-Speed argument throws ClassCastException.
        return Double.compare(this.metersPerSecond, ((Speed) other).metersPerSecond);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Speed) {
            // Double.compare rather than == makes NaN equal to itself and keeps 0.0 and -0.0
            // apart, which matches both compareTo and Double.hashCode.
            if (Double.compare(this.metersPerSecond, ((Speed) other).metersPerSecond) == 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        double value = this.metersPerSecond;
        return Double.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Speed(metersPerSecond=" + this.metersPerSecond + ")";
    }
}
