/*
 * Immutable pair of start and end times in milliseconds; the constructor does not check their
 * order.
 */
package unnamed;

public final class TimeRange2 {
    public final long startTimeMs;
    public final long endTimeMs;

    public TimeRange2(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
