package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutDefaults {
    public static final int DEFAULT_COUNT = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        // Reads the companion so its class is initialized before the duration is built.
        Duration.Companion companion = Duration.Companion;
        // The default timeout is one minute; DEFAULT_COUNT is a plain zero.
        DEFAULT_TIMEOUT = DurationKt.toDuration(1, DurationUnit.MINUTES);
    }
}
