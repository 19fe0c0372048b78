/*
 * Hand-built suspend lambda with two behaviours picked by variant, each run as a resumable state
 * machine keyed on resumeState. Variant 0 watches a boolean state: when the state is false it
 * awaits a condition check, and if the check returns false it runs an action lambda in a scope.
 * Variant 1 drives a selection animator: a positive speed animates toward the current value, and a
 * speed of exactly zero snaps to the target value under the animator's mutex. invoke always builds
 * a fresh copy through create and starts that copy.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState

class ConditionalUpdateLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while waiting at the first suspension, 2 at the second; any other
     * value on resume throws.
     */
    @JvmField var resumeState: Byte = 0
    /**
     * Set only by the constructors: 0 for the state/UpdateTarget form, 1 for the
     * animator/SelectionValue form.
     */
    @JvmField val variant: Byte
    @JvmField val speed: Float
    @JvmField val state: Any?
    @JvmField val target: Any?

    constructor(
        speed: Float,
        completion: Continuation<*>?,
        state: MutableState<*>,
        target: UpdateTarget
    ) : super(2, completion) {
        variant = 0
        this.state = state
        this.target = target
        this.speed = speed
    }

    /**
     * Copies the captured fields into a new instance of the same variant; the value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val target = this.target
        val state = this.state
        val speed = this.speed
        return when (variant.toInt()) {
            0 -> ConditionalUpdateLambda(speed, completion, state as MutableState<*>, target as UpdateTarget)
            else -> ConditionalUpdateLambda(speed, state as SelectionAnimator, target as SelectionValue, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val scopeHandle = scope as CoroutineScopeHandle
        val continuation = completion as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scopeHandle, continuation) as ConditionalUpdateLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scopeHandle, continuation) as ConditionalUpdateLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume is turned into a failure value so that throwOnFailure can rethrow it in
        // the branch for the current state.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        val target = this.target
        val speed = this.speed
        val state = this.state
        when (variant.toInt()) {
            0 -> {
                val dataState = state as MutableState<*>
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val current = resumeState.toInt()
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            ResultChecks.throwOnFailure(outcome)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // A true state ends the coroutine at once without checking the condition.
                    if (dataState.value as Boolean) {
                        return Unit
                    }
                    resumeState = 1
                    outcome = ConditionChecks.isSatisfied(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and after resuming at state 1; only a false check result
                // starts the action, and state 2 marks that resuming after the action just
                // finishes.
                if (!(outcome as Boolean)) {
                    val action = ConditionalActionLambda(speed, null, dataState, target as UpdateTarget)
                    resumeState = 2
                    if (ScopeRunner.runInScope(action, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                return Unit
            }
            else -> {
                val animator = state as SelectionAnimator
                val suspended = COROUTINE_SUSPENDED
                val current = resumeState.toInt()
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Speed above zero animates to currentValue; a negative speed skips both
                    // branches and returns Unit.
                    if (speed > 0.0F) {
                        resumeState = 1
                        if (animator.animateTo(speed, animator.currentValue.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Example: speed 0 skips the animation and goes straight to the snap, finishing at
                // once when anchors are null or when target and current already equal the value.
                if (speed == 0.0F) {
                    val value = target as SelectionValue
                    resumeState = 2
                    val anchors = animator.anchors
                    val outcome: Any?
                    if (anchors == null) {
                        outcome = Unit
                    } else if (animator.targetValue.value == value && animator.currentValue.value == value) {
                        // Already settled on the requested value
                        outcome = Unit
                    } else {
                        // Any result from the locked snap that is not the suspension marker is
                        // collapsed to Unit.
                        var locked: Any? = MutexRunner.runExclusive(
                            animator.mutex,
                            SnapToValueLambda(animator, value, anchors, null),
                            this
                        )
                        if (locked !== suspended) {
                            locked = Unit
                        }
                        outcome = locked
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    constructor(
        speed: Float,
        animator: SelectionAnimator,
        value: SelectionValue,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 1
        this.speed = speed
        this.state = animator
        this.target = value
    }
}
