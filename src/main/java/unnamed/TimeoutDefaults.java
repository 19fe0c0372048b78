package unnamed;

public abstract class TimeoutDefaults {
    public static final int DEFAULT_COUNT = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        // Reads the companion so its class is initialized before the duration is built.
        DurationValueCompanion companion = DurationValue.companion;
        // The default timeout is one minute; DEFAULT_COUNT is a plain zero.
        DEFAULT_TIMEOUT = DurationFactory.toDuration(1, DurationUnitType.MINUTES);
    }
}
