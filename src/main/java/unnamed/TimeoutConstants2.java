package unnamed;

import kotlin.time.DurationUnit;

public abstract class TimeoutConstants2 {
    public static final long DEFAULT_TIMEOUT;
    public static final int DEFAULT_FLAGS = 0;

    static {
        TimeDurationCompanion companion = TimeDuration.COMPANION;
        // The default timeout is four seconds, held as a duration in a long.
        DEFAULT_TIMEOUT = DurationConverter.ofUnits(4, DurationUnit.SECONDS);
    }
}
