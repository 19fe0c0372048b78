/*
 * Groups the range options for duration, distance and ascent into one value. Two instances are
 * equal only when all three options are equal, and the hash folds the three in that order with
 * multiplier 31.
 */
package unnamed;

public final class RangeFilterOptions {
    public final RangeOptions duration;
    public final RangeOptions distance;
    public final RangeOptions ascent;

    public RangeFilterOptions(RangeOptions duration, RangeOptions distance, RangeOptions ascent) {
        this.duration = duration;
        this.distance = distance;
        this.ascent = ascent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RangeFilterOptions that) {
            return duration.equals(that.duration) && distance.equals(that.distance) && ascent.equals(that.ascent);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = duration.hashCode();
        result = result * 31 + distance.hashCode();
        return result * 31 + ascent.hashCode();
    }

    @Override
    public String toString() {
        return "RangeFilterOptions(duration=" + duration + ", distance=" + distance + ", ascent=" + ascent + ")";
    }
}
