/*
 * Wraps another easing so its whole timeline starts delay time units late. Before playTimeNanos
 * reaches delay, value and velocity stay at the initial ones; from then on the delegate is asked
 * at the shifted time, and the reported duration grows by delay.
 */
package unnamed

public class DelayedEasing(
    public val delegate: Easing,
    public val delay: Long,
) : Easing {

    override fun getValueAt(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // Delay is compared directly with playTimeNanos, so both use one unit; e.g. delay 100 and
        // play time 250 ask the delegate at 150, and at exactly 100 the delegate sees 0.
        return if (playTimeNanos < delay) {
            initialValue
        } else {
            delegate.getValueAt(
                playTimeNanos = playTimeNanos - delay,
                initialValue = initialValue,
                targetValue = targetValue,
                initialVelocity = initialVelocity,
            )
        }
    }

    override fun getVelocityAt(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return if (playTimeNanos < delay) {
            initialVelocity
        } else {
            delegate.getVelocityAt(
                playTimeNanos = playTimeNanos - delay,
                initialValue = initialValue,
                targetValue = targetValue,
                initialVelocity = initialVelocity,
            )
        }
    }

    override fun isFinished(): Boolean = delegate.isFinished()

    override fun getOffsetDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long = delegate.getOffsetDuration(initialValue, targetValue, initialVelocity) + delay

    /**
     * Equality needs the same delay and an equal delegate; hashCode combines the same two fields,
     * so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedEasing) return false
        return other.delay == delay && other.delegate == delegate
    }

    override fun hashCode(): Int = delegate.hashCode() * 31 + delay.hashCode()
}
