/*
 * Declares a single conversion from a viewport size, long value and time source to a long offset.
 */
package unnamed

public interface OffsetResolver {
    public fun resolveOffset(viewportSize: ViewportSize, value: Long, timeSource: TimeSource): Long

    override fun hashCode(): Int
}
