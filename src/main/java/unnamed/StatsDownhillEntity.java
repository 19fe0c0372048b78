/*
 * Immutable value of downhill statistics: a count plus duration, distance and descent. Equality,
 * hash and text form are all defined over those four fields.
 */
package unnamed;

public final class StatsDownhillEntity {

    public final int count;

    public final double duration;

    public final double distance;

    public final double descent;

    public StatsDownhillEntity(int count, double duration, double distance, double descent) {
        this.count = count;
        this.duration = duration;
        this.distance = distance;
        this.descent = descent;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as
     * different. This keeps equals consistent with Double.hashCode.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof StatsDownhillEntity;
        if (!sameType) {
            return false;
        }
        StatsDownhillEntity other = (StatsDownhillEntity) object;
        if (this.count != other.count) {
            return false;
        }
        if (Double.compare(this.duration, other.duration) != 0) {
            return false;
        }
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        if (Double.compare(this.descent, other.descent) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the count's hash times 31, combines it with duration and then distance through
     * MessageFormatter.combine, and finally adds the descent hash. It reads the same four fields
     * equals compares.
     */
    public int hashCode() {
        int hashCode = Integer.hashCode(this.count);
        return Double.hashCode(this.descent)
                + MessageFormatter.combine(
                        this.distance,
                        MessageFormatter.combine(this.duration, hashCode * 31, 31),
                        31);
    }

    public String toString() {
        return "StatsDownhillEntity(count="
                + this.count
                + ", duration="
                + this.duration
                + ", distance="
                + this.distance
                + ", descent="
                + this.descent
                + ")";
    }
}
