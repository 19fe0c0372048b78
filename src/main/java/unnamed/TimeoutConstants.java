/*
 * Holds a default timeout of five seconds, kept as a Kotlin Duration in its packed long form.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutConstants {
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_TIMEOUT = DurationKt.toDuration(5, DurationUnit.SECONDS);
        DurationKt.toDuration(30, DurationUnit.MILLISECONDS);
    }
}
