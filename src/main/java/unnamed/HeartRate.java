/*
 * Immutable heart rate in beats per minute. Equality, hashing and text all derive from that one
 * int, so two instances with the same count are equal and hash alike.
 */
package unnamed;

public final class HeartRate implements SensorMetric {
    public final int beatsPerMin;

    public HeartRate(int beatsPerMin) {
        this.beatsPerMin = beatsPerMin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof HeartRate)) {
            return false;
        }
        return this.beatsPerMin == ((HeartRate) other).beatsPerMin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.beatsPerMin);
    }

    @Override
    public final String toString() {
        return "HeartRate(beatsPerMin=" + this.beatsPerMin + ")";
    }
}
