/*
 * Settles an offset toward the anchor chosen for target after a fling. It skips when the target
 * offset is NaN or already reached, and reads a NaN current offset as 0. It decays when the
 * projected stop reaches the target, and otherwise animates directly with snapSpec and zeroes
 * remainingVelocity.
 */
package unnamed

class DecayAnimationCoroutine(
    val state: AnimatableTransform,
    val velocity: Float,
    val snapSpec: SettleSpec,
    val remainingVelocity: FloatBox,
    val decay: DecayAnimator,
) : suspend (SettleScope, FloatFunction1, Any?) -> Unit {
    override suspend fun invoke(scope: SettleScope, anchors: FloatFunction1, target: Any?) {
        val targetOffset = anchors.fractionOf(target)
        if (targetOffset.isNaN()) {
            return
        }
        // Held in a box rather than a local so the decay step handler gets the same instance that
        // start is written into.
        val current = FloatBox()
        val start = if ((state.offsetState as FloatValue).current().isNaN()) {
            0.0f
        } else {
            (state.offsetState as FloatValue).current()
        }
        current.value = start
        if (start == targetOffset) {
            return
        }
        // Settle directly when the target lies against the fling direction or there is no velocity.
        if ((targetOffset - start) * velocity < 0.0f || velocity == 0.0f) {
            AppUtils3.animateTo(state, velocity, scope, anchors, target, snapSpec)
            remainingVelocity.value = 0.0f
            return
        }
        // This is where a free decay from start would stop. For example, with start 0, velocity
        // 500 and target 200, a projected 300 leads to decay and a projected 150 leads to
        // animateTo.
        val projected = DecayMath.targetValue(decay, start, velocity)
        // Decay only when it reaches or passes the target.
        if (if (velocity > 0.0f) {
                projected >= targetOffset
            } else {
                projected <= targetOffset
            }
        ) {
            val animation = DurationConverter.animationState(28, current.value, velocity)
            // The handler gets targetOffset, the shared current box, scope and remainingVelocity,
            // so decay steps run against the same state this method set up.
            val handler = DecayStepHandler(targetOffset, current, scope, remainingVelocity)
            ParallelTaskRunner.animateDecay(animation, decay, false, handler)
        } else {
            AppUtils3.animateTo(state, velocity, scope, anchors, target, snapSpec)
            remainingVelocity.value = 0.0f
        }
    }
}
