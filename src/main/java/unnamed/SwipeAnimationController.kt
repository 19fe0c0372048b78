/*
 * Animates flings for a swipe state using a decay spec or a fallback tween. sample runs
 * animateWithCallback on a fixed coroutine context. settle chooses a spec by whether decay covers
 * the requested distance. Equality and hashing use the three constructor values.
 */
package unnamed

import kotlin.math.abs

class SwipeAnimationController(
    val draggableState: SwipeState,
    val decaySpec: DecaySpec,
    val fallbackSpec: FloatTweenSpec<Float>,
) : FloatAnimator {

    val coroutineContext: ContextElement = DownloadUtils.defaultCreator

    // animate
    override suspend fun sample(scope: FlingScope, f: Float, onUpdate: (Float) -> Unit): Float {
        val pair = animateWithCallback(scope, f, onUpdate)
        // Returns 0 when the pair's value is exactly 0f, otherwise the range's latest value as
        // Float.
        return if (pair.value != 0f) (pair.range.latestValue() as Number).toFloat() else 0f
    }

    /**
     * After the context call returns, onUpdate is invoked once more with 0f.
     */
    suspend fun animateWithCallback(
        scope: FlingScope,
        f: Float,
        onUpdate: (Float) -> Unit
    ): ValueRangePair =
        (Coroutines.withContext(coroutineContext, SwipeAnimationCallback(this, f, onUpdate, scope, null)) as ValueRangePair)
            .also { onUpdate.invoke(0.0f) }

    suspend fun settle(
        scope: FlingScope,
        f: Float,
        f1: Float,
        callback: ScaleDecrementCallback
    ): Any {
        // When either input is zero, no animation runs and a DurationFactory result is returned
        // directly.
        if (abs(f) == 0f || abs(f1) == 0f) {
            return DurationFactory.create(28, f, f1)
        }

        // Decay when it covers the distance, otherwise the fallback spec
        val decayAnimationSpec = decaySpec
        // Example: if ota.j yields 120 and abs(f) is 100, decay is used; if it yields 80, the
        // fallback tween is used.
        val tween = if (abs(ota.j(decayAnimationSpec, 0f, f1)) >= abs(f)) {
            TaggedWrapper(decayAnimationSpec, 5)
        } else {
            TaggedWrapper(fallbackSpec, 12)
        }
        val a = tween.animateValue(scope, f, f1, callback) as ValueRangePair
        return a.range
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is SwipeAnimationController) {
            with(obj) {
                if (fallbackSpec == this@SwipeAnimationController.fallbackSpec &&
                    decaySpec == this@SwipeAnimationController.decaySpec &&
                    draggableState == this@SwipeAnimationController.draggableState) {
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal controllers hash equally.
        return 31 * (31 * fallbackSpec.hashCode() + decaySpec.hashCode()) + draggableState.hashCode()
    }

}
