/*
 * runFloatAnimation collects a source in a child job until a matching interaction arrives, then
 * cancels it and sets state to true; animateFloat runs a decay animation and returns what remains,
 * falling back to the velocity on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runFloatAnimation(
    source: FlowHandle,
    state: StateHolder,
    target: Float,
) {
    val job =
        launch {
            source.collect(target)
        }

    firstMatching(source.interactions.flow, ResumeSuspend(2, null, 1))

    job.cancel()
    state.value = true
}

suspend fun CoroutineScope.animateFloat(
    source: FlingHandler,
    target: Float,
    animator: ScrollConsumer,
): Float {
    // Targets with magnitude at most 1, such as 0.5, are returned unchanged without animating.
    if (!(abs(target) > 1f)) return target

    val remaining = FloatBox()
    remaining.value = target
    val lastValue = FloatBox()
    val progress = animationStateOf(0f, target)

    try {
        val spec = source.decay
        runDecay(progress, spec, false, DecayFrameHandler(lastValue, animator, remaining, source))
    } catch (e: CancellationException) {
        remaining.value = (progress.velocity as Number).toFloat()
    }

    return remaining.value
}
