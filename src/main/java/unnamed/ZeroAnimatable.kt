package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimatable(spec: Spec) {

    var value: Float = 0f
    var lastTime: Long = Long.MIN_VALUE
    var isAnimating: Boolean = false
    var savedValue: ZeroFloat = ZERO

    val animationState: AnimationHandle = spec.create(SpecKind.ZERO_ANIMATION)

    suspend fun animateToZero(onFrameValue: DispatchLambda6, afterFrame: LambdaDispatcher) {
        if (isAnimating) {
            reportIllegalState("animateToZero called while previous animation is running")
        }
        // Without a MotionScaleKey in the context the scale is 1. A scale of 0 runs one frame and
        // then leaves the loop.
        val scale = coroutineContext[MotionScaleKey]?.scaleFactor() ?: 1.0f
        isAnimating = true
        try {
            // Step frame by frame until the value is close to zero; a zero scale allows only one step
            while (abs(value) >= 0.01f) {
                frameClockOf(coroutineContext).withFrame(DrawCommand(this, scale, onFrameValue, 5.toByte()))
                afterFrame.invoke()
                if (scale == 0f) break
            }
            // This early return still runs the finally block, so the state is reset here too.
            if (abs(value) == 0f) return
            // One more frame for a value that is still not exactly zero
            frameClockOf(coroutineContext).withFrame(SettleCommand(this, onFrameValue, 29.toByte()))
            afterFrame.invoke()
        } finally {
            // The reset sits in finally so that cancellation or a throw also clears the running
            // flag and allows a later call.
            lastTime = Long.MIN_VALUE
            savedValue = ZERO
            isAnimating = false
        }
    }

    companion object {
        val ZERO: ZeroFloat = ZeroFloat(0f)
    }

}
