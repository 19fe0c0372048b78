/*
 * Moves the Dp value held by animationHost to a fixed target. It animates there, or when instant
 * is set, hands the target and a scroll state to SheetTransitions.applyTransition. Both methods do
 * nothing when the held value already equals the target.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class AnimateDpLambda(
    private val animationHost: SlotHolder,
    private val targetValue: Float,
    private val instant: Boolean,
    private val transition: ScrollEvent?,
) {
    suspend fun animateWithConfig(source: ExpandedConfig, scope: CoroutineScope) {
        if (Dp.isEqualTo(animationHost.valueState.value.value, this@AnimateDpLambda.targetValue)) return

        if (!instant) {
            animationHost.animateTo(Dp(this@AnimateDpLambda.targetValue))
        } else {
            // The scroll state comes from the current value, not the target: 0 gives
            // ScrollStart(0L) and source.offset gives ScrollEnd.
            val targetDp = animationHost.valueState.value.value
            var targetState: ScrollEvent? = null
            if (Dp.isEqualTo(targetDp, 0f)) targetState = ScrollStart(0L)
            else if (Dp.isEqualTo(targetDp, source.offset)) targetState = ScrollEnd()
            else if (Dp.isEqualTo(targetDp, 0f)) targetState = ScrollIdle()

            SheetTransitions.applyTransition(animationHost, this@AnimateDpLambda.targetValue, targetState, transition)
        }
    }

    suspend fun animateState(state: MutableState<ScrollEvent?>, scope: CoroutineScope) {
        if (!Dp.isEqualTo(animationHost.valueState.value.value, this@AnimateDpLambda.targetValue)) {
            if (!instant) {
                animationHost.animateTo(Dp(this@AnimateDpLambda.targetValue))
            } else {
                SheetTransitions.applyTransition(animationHost, this@AnimateDpLambda.targetValue, state.value, transition)
            }
            // The transition is stored only after a move has happened. That way applyTransition
            // above still receives the previous state.value.
            state.value = transition
        }
    }
}
