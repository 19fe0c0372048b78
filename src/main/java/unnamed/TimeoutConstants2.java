/*
 * Holds shared defaults: a four-second timeout stored as a Kotlin Duration in its raw long form,
 * and flags of zero.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public abstract class TimeoutConstants2 {
    public static final long DEFAULT_TIMEOUT;
    public static final int DEFAULT_FLAGS = 0;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_TIMEOUT = DurationKt.toDuration(4, DurationUnit.SECONDS);
    }
}
