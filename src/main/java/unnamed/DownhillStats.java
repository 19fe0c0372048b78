/*
 * Immutable value holding a count, a duration in seconds, a distance and a descent, with
 * field-by-field equality, matching hashing and readable text.
 */
package unnamed;

public final class DownhillStats {
    public final int count;
    public final double durationInSec;
    public final double distance;
    public final double descent;

    public DownhillStats(int count, double durationInSec, double distance, double descent) {
        this.count = count;
        this.durationInSec = durationInSec;
        this.distance = distance;
        this.descent = descent;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and
     * -0.0 do not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownhillStats)) {
            return false;
        }
        DownhillStats other = (DownhillStats) o;
        if (this.count != other.count) {
            return false;
        }
        if (Double.compare(this.durationInSec, other.durationInSec) != 0) {
            return false;
        }
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        return Double.compare(this.descent, other.descent) == 0;
    }

    /**
     * Combines the four field hashes with the multiplier 31 in declaration order; Double.hashCode
     * works from the value's bits, which keeps it consistent with the Double.compare checks in
     * equals.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.count);
        result = result * 31 + Double.hashCode(this.durationInSec);
        result = result * 31 + Double.hashCode(this.distance);
        return result * 31 + Double.hashCode(this.descent);
    }

    /**
     * Produces text such as DownhillStats(count=2, durationInSec=60.0, distance=1.5, descent=0.2).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownhillStats(count=");
        sb.append(this.count);
        sb.append(", durationInSec=");
        sb.append(this.durationInSec);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", descent=");
        sb.append(this.descent);
        sb.append(")");
        return sb.toString();
    }
}
