/*
 * Mutable per-recording state with shared duration constants. Each instance starts with no
 * session, rating or pending update, zero attempts and last-seen time, and status NOT_SEEN. It
 * also creates its own InitCallback buffer and lock.
 */
package unnamed;

import androidx.collection.internal.Lock;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public final class RecordingConfig {
    public static final long TIMEOUT_MINUTES;
    public static final long DELAY_SECONDS;
    public static final long LONG_DELAY;
    public static final long SHORT_DELAY;
    public Session session;
    public Double rating;
    public PendingUpdate pendingUpdate;
    public int attempts;
    public long lastSeenTime;
    public SunVisibilityState status = SunVisibilityState.NOT_SEEN;
    public final InitCallback buffer;
    public final Lock lock;

    static {
        PrivateConstructorHolder companion = Duration.Companion;
        // These constants hold kotlin Duration values as raw longs, which encode the unit, not
        // plain millisecond counts. LONG_DELAY is three seconds, SHORT_DELAY and DELAY_SECONDS are
        // each one second, and TIMEOUT_MINUTES is one minute.
        TIMEOUT_MINUTES = DurationKt.toDuration(1, DurationUnit.MINUTES);
        DurationUnit seconds = DurationUnit.SECONDS;
        DELAY_SECONDS = DurationKt.toDuration(1, seconds);
        LONG_DELAY = DurationKt.toDuration(3, seconds);
        SHORT_DELAY = DurationKt.toDuration(1, seconds);
    }

    public RecordingConfig() {
        InitCallback initCallback = new InitCallback((byte) 15);
        // Both int arrays start empty rather than null, so readers can take their length right
        // away.
        initCallback.primaryInts = new int[0];
        initCallback.secondaryInts = new int[0];
        buffer = initCallback;
        lock = new Lock();
    }

}
