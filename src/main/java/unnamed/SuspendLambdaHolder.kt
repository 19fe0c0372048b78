/*
 * Packs two three-argument suspend lambdas into one class, chosen by kind. Kind 0 runs a fling
 * through the scrollable's resolved fling behavior and stores the final float in a
 * MutableFloatState. Kind 1 starts a ScrollAction on a coroutine scope and then runs a
 * SuspendScopeAction with the same amount. invoke builds a fresh instance for each call and starts
 * it, and invokeSuspend uses the started flag to tell the first step from the resume after a
 * suspension.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendLambdaHolder : c2i, hd7 {

    // Selects which of the two coroutine bodies this instance runs.
    val kind: Byte
    val owner: Any
    val target: Any

    /**
     * Holds invoke's first argument until the first step; kind 0 then swaps in the float state so
     * a resumed step can still reach it.
     */
    var state: Any? = null
    /**
     * In kind 0 this is the fling's starting value from the constructor; in kind 1 it is the
     * amount taken from invoke's second argument.
     */
    var value: Float = 0f
    /**
     * Set before the first suspension point, so a resume takes the other branch.
     */
    var started: Boolean = false

    constructor(owner: ScrollableState, target: MutableFloatState, value: Float, completion: Continuation<Any?>) : super(3, completion) {
        kind = 0
        this.owner = owner
        this.target = target
        this.value = value
    }

    constructor(owner: SuspendScopeAction, target: FloatSource, completion: Continuation<Any?>) : super(3, completion) {
        kind = 1
        this.owner = owner
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val scope = p1 as FloatPairConsumer
                val range = p2 as RangeModel
                val completion = p3 as Continuation<Any?>
                // Each call gets a copy bound to the new completion, so the captured owner, target
                // and value are reused without sharing suspension state.
                val lambda = SuspendLambdaHolder(owner as ScrollableState, target as MutableFloatState, value, completion)
                lambda.state = scope
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as CoroutineScope
                // Any Number is accepted here, for example an Int 5 becomes 5f.
                val amount = (p2 as kotlin.Number).toFloat()
                val completion = p3 as Continuation<Any?>
                val lambda = SuspendLambdaHolder(owner as SuspendScopeAction, target as FloatSource, completion)
                lambda.state = scope
                lambda.value = amount
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val floatState: MutableFloatState
                if (started) {
                    if (!started) {
                        sq.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reached after fling.process suspended, when result carries the fling's
                    // outcome.
                    floatState = state as MutableFloatState
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = state as FloatPairConsumer
                    val scrollable = owner as ScrollableState
                    val ds = DragScope(scrollable, scope, 0)
                    val fling = scrollable.resolvedFlingBehavior
                    floatState = target as MutableFloatState
                    state = floatState
                    started = true
                    outcome = fling.process(ds, value, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The fling's result reaches the float state whether process returned directly or
                // resumed later.
                floatState.value = (outcome as kotlin.Number).toFloat()
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        sq.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cs = state as CoroutineScope
                    val v = value
                    // ScrollAction is started on the same scope and not awaited before action
                    // runs.
                    Coroutines.launch(
                        cs, null, null,
                        ScrollAction(target as FloatSource, v, null, 4),
                        3
                    )
                    val action = owner as SuspendScopeAction
                    started = true
                    // Passing this as continuation makes a suspended action resume into
                    // invokeSuspend with started already true.
                    if (action.invoke(cs, v, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
