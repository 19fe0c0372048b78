package unnamed

import kotlin.time.Duration

/** Written from its callers: reads of a kotlin.time.Duration for Java code, which holds a Duration as its raw long. */
object DurationValues {
    /** The duration in whole milliseconds, as Duration.inWholeMilliseconds gives it. */
    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
