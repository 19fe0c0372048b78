package unnamed

import kotlin.time.Duration

/** Written from its callers: reads of a kotlin.time.Duration for Java code, which holds a Duration as its raw long. */
object DurationValues {
    /** The duration in whole milliseconds, as Duration.inWholeMilliseconds gives it. */
    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

    /** The same for a Duration that Java code holds boxed, e.g. a StateFlow's value. */
    @JvmStatic
    @JvmName("boxedToMillis")
    fun boxedToMillis(duration: Any): Long = (duration as Duration).inWholeMilliseconds

    /** Whether two durations are equal, as Duration's equals compares them. */
    @JvmStatic
    @JvmName("isEqual")
    fun isEqual(first: Duration, second: Duration): Boolean = first == second

    /** The duration's text, as Duration.toString gives it. */
    @JvmStatic
    @JvmName("format")
    fun format(duration: Duration): String = duration.toString()
}
