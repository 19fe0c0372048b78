/*
 * Plays a keyframe pulse on an Offset animation once, or twice when isRepeating. Each pass ends at
 * Offset.Zero, with keyframe offsets scaled by initialValue. It then tweens a Float animation to 0
 * and calls onFinished's current lambda.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class PulseAnimationJob(
    private val isRepeating: Boolean,
    private val finalAnimator: AnimatedValue<Float, *>,
    private val initialAnimator: AnimatedValue<Offset, *>,
    private val initialValue: Float,
    private val onFinished: MutableState<() -> Unit>,
) {
    suspend fun run() {
        val limit = if (isRepeating) 2 else 1
        repeat(limit) {
            val target = Offset.Zero
            // Keyframes run until the last keyframe's time, each offset scaled by initialValue
            val config = KeyframeConfig()
            config.durationMillis = pulseKeyframes.last().time.inWholeMilliseconds.toInt()
            for (keyframe in pulseKeyframes) {
                config.at(
                    keyframe.time.inWholeMilliseconds.toInt(),
                    keyframe.offset * initialValue,
                ).easing = Easings.standard
            }
            initialAnimator.animateTo(target, KeyframeAnimationSpec(config))
        }

        finalAnimator.animateTo(0f, tweenSpec(pulseFinalDuration.inWholeMilliseconds.toInt()))

        // The lambda is read from the state only now, so one replaced during the animation is the
        // one invoked.
        onFinished.value()
    }
}
