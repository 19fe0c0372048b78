/*
 * Holds a long timestamp and a boolean flag, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends TimedBase {
    public final long timestamp;
    public final boolean flag;

    public TimedFlag(long j, boolean z) {
        this.timestamp = j;
        this.flag = z;
    }
}
