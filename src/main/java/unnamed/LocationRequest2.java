/*
 * Immutable parameters for a current-location request: accuracy level, maximum age of a cached
 * fix, a timeout, and whether to keep receiving in the background. It provides value-style equals,
 * hashCode and toString over those four fields.
 */
package unnamed;

public final class LocationRequest2 {

    public final LocationPriority quality;

    public final long maxAge;

    public final long timeout;

    public final boolean receiveInBackground;

    /**
     * Only bit 8 of the argument is read. When it is clear, receiveInBackground is true, so 0
     * gives true and 8 or 9 give false. Quality is always HighAccuracy, and maxAge and timeout
     * both take DurationHelper.defaultDuration.
     */
    public LocationRequest2(int i) {
        boolean z = (i & 8) == 0;
        LocationPriority quality1 = LocationPriority.HighAccuracy;
        DurationConfig b = DurationHelper.companion;
        b.getClass();
        long c = DurationHelper.defaultDuration;
        b.getClass();
        this.quality = quality1;
        this.maxAge = c;
        this.timeout = this.maxAge;
        this.receiveInBackground = z;

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationRequest2) {
                LocationRequest2 locationRequest = (LocationRequest2) other;
                // Durations are compared through DurationHelper.isEqual rather than with ==.
                if (this.quality == locationRequest.quality && DurationHelper.isEqual(this.maxAge, locationRequest.maxAge) && DurationHelper.isEqual(this.timeout, locationRequest.timeout) && this.receiveInBackground == locationRequest.receiveInBackground) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.quality.hashCode() * 31;
        DurationConfig b = DurationHelper.companion;
        // A 31-multiplier chain over quality, maxAge and timeout, with receiveInBackground added
        // last. It covers the same four fields that equals checks.
        return Boolean.hashCode(this.receiveInBackground) + HashUtils.hashLong(HashUtils.hashLong(hashCode, 31, this.maxAge), 31, this.timeout);
    }

    @Override
    public final String toString() {
        String s = DurationHelper.format(this.maxAge);
        String s2 = DurationHelper.format(this.timeout);
        // The printed label is CurrentLocationParams, not the class name, and both durations go
        // through DurationHelper.format.
        return "CurrentLocationParams(quality=" + this.quality + ", maxAge=" + s + ", timeout=" + s2 + ", receiveInBackground=" + this.receiveInBackground + ")";
    }
}
