/*
 * Picks the clock source that backs the shared clock field once, when the class loads.
 */
package unnamed;

import android.os.SystemClock;

public abstract class MonotonicClock {
    public static final SharedHelpers clock;

    static {
        SharedHelpers source;
        // Prefer the nanosecond clock, fall back to the millisecond one
        try {
            // This probe call only tests that the nanosecond clock can be called; any Throwable
            // from it selects the millisecond variant.
            SystemClock.elapsedRealtimeNanos();
            SharedHelpers sharedHelpers = new SharedHelpers((byte)0);
            source = sharedHelpers;
        } catch (Throwable error) {
            SystemClock.elapsedRealtime();
            source = new SharedHelpers((byte)1);
        }
        clock = source;
    }
}
