package unnamed;

import kotlin.time.DurationKt;

public abstract class TimeoutDefaults {
    public static final int DEFAULT_COUNT = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        // Reads the companion so its class is initialized before the duration is built.
        DurationValueCompanion companion = DurationValue.companion;
        // The default timeout is one minute; DEFAULT_COUNT is a plain zero.
        DEFAULT_TIMEOUT = DurationKt.toDuration(1, DurationUnitType.MINUTES);
    }
}
