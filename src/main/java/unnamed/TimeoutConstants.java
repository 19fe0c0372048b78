package unnamed;

import kotlin.time.DurationUnit;

public abstract class TimeoutConstants {
    /**
     * Default timeout of five seconds, held as a duration value.
     */
    public static final long DEFAULT_TIMEOUT;

    static {
        DurationCompanion companion = DurationValue.Companion;
        DEFAULT_TIMEOUT = DurationConverter.of(5, DurationUnit.SECONDS);
        DurationConverter.of(30, DurationUnit.MILLISECONDS);
    }
}
