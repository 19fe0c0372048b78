/*
 * Finite animation spec whose total play time is its duration plus its delay, whatever the start,
 * target or velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

interface TimedSpec<V : AnimationVector> : VectorizedFiniteAnimationSpec<V> {
    val durationMillis: Int

    val delayMillis: Int

    /**
     * Converts milliseconds to nanoseconds; for example, 300 ms plus 50 ms delay gives 350000000
     * ns.
     */
    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ): Long = (durationMillis + delayMillis) * 1000000L
}
