/*
 * Value class holding a duration as a long and a float percentage; equality, hashing and toString
 * each handle the long through DurationValues or Long.
 */
package unnamed;

public final class ZoneDuration {
    public final long duration;
    public final float percentage;

    public ZoneDuration(long j, float f) {
        this.duration = j;
        this.percentage = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneDuration)) {
            return false;
        }
        ZoneDuration zoneDuration = (ZoneDuration) obj;
        if (!DurationValues.isEqual(this.duration, zoneDuration.duration)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.percentage, zoneDuration.percentage) == 0;
    }

    @Override
    public final int hashCode() {
        kotlin.time.Duration.Companion privateConstructorHolder = kotlin.time.Duration.Companion;
        // Computed as 31 times the duration's hash plus the percentage's hash; for example,
        // duration 5 and 0.5f give 155 + 1056964608 = 1056964763.
        return Float.hashCode(this.percentage) + (Long.hashCode(this.duration) * 31);
    }

    @Override
    public final String toString() {
        // The duration is rendered through DurationValues.format rather than as the raw long.
        return "ZoneDuration(duration=" + DurationValues.format(this.duration) + ", percentage=" + this.percentage + ')';
    }
}
