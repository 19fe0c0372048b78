/*
 * Suspend lambda that staggers an entrance animation: it waits 300 ms times (i - 1), then animates
 * a Dp animatable to zero over 900 ms with a tween. Both variant values run identical code; the
 * variant is only carried into the copies that create makes. The steps form a resumable state
 * machine on resumeState, with durationMillis holding the duration across the delay suspension,
 * and invoke always starts a fresh copy.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DelayedShowLambda(
    @JvmField val i: Int,
    @JvmField val animatable: Animatable<Dp, AnimationVector1D>,
    completion: Continuation<*>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Saved before the delay so the duration survives suspension; it is read back when resuming at
     * state 1.
     */
    @JvmField var durationMillis = 0
    /**
     * 0 before starting, 1 during the delay, 2 during the animation; any other value on resume
     * throws.
     */
    @JvmField var resumeState: Byte = 0

    /**
     * Builds a fresh instance with the same index and animatable; the passed value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val animatable = this.animatable
                return DelayedShowLambda(i, animatable, completion, 0)
            }
            else -> {
                val animatable = this.animatable
                return DelayedShowLambda(i, animatable, completion, 1)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val scopeHandle = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scopeHandle, continuation) as DelayedShowLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scopeHandle, continuation) as DelayedShowLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resume becomes a failure value, which throwOnFailure rethrows in the branch for
        // the current state.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        // Default used on the first pass; a resumed run overwrites it from durationMillis.
        var duration = 900
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = resumeState.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    duration = durationMillis
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    durationMillis = 900
                    resumeState = 1
                    // Each item starts 300 ms after the previous one
                    if (Delays.delay(300L * (i - 1), this) === suspended) {
                        return suspended
                    }
                }
                // Example: i = 3 waits 600 ms, then animates to 0 dp for 900 ms, ending 1500 ms
                // after start; i = 1 starts animating without waiting.
                val target = Dp(0.0F)
                // EasingCurves.DEFAULT is taken as Compose's default tween easing (FastOutSlowInEasing): assumed.
                val config = tween<Dp>(duration, easing = FastOutSlowInEasing)
                durationMillis = duration
                resumeState = 2
                // The animateTo call is wrapped in a suspend block and started directly with this
                // lambda as its continuation, so its completion resumes the lambda at state 2.
                if (suspend { animatable.animateTo(target, config) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = resumeState.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    duration = durationMillis
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    durationMillis = 900
                    resumeState = 1
                    // Same delay as variant 0, so the same index gives the same stagger.
                    if (Delays.delay(300L * (i - 1), this) === suspended) {
                        return suspended
                    }
                }
                val target = Dp(0.0F)
                val config = tween<Dp>(duration, easing = FastOutSlowInEasing)
                durationMillis = duration
                resumeState = 2
                if (suspend { animatable.animateTo(target, config) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
