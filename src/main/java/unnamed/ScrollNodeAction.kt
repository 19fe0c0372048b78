/*
 * Four suspend bodies share one suspend-lambda class. create copies the host and value into a
 * fresh instance bound to a completion, and invoke builds that instance and runs invokeSuspend
 * with Unit. Kind 0 scrolls with UserInput priority through a ScrollStepLambda carrying value,
 * kinds 1 and 2 call settle with value and false or true, and the remaining kind flings by a value
 * taken from a PackedVector input. The started flag separates the first run, which starts the work
 * and may return COROUTINE_SUSPENDED, from a resumption, which only checks for failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that drive the scroll logic of a [ScrollHost]; [kind] selects which body runs.
 */
class ScrollNodeAction : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Stays false until the first invokeSuspend starts the work, and marks later calls as
     * resumptions.
     */
    var started: Boolean = false
    val kind: Byte
    val host: ScrollHost
    /**
     * Kinds 0 to 2 receive this at construction and copy it in create; kind 3 reads it from the
     * PackedVector input.
     */
    var value: Long = 0L

    constructor(host: ScrollHost, value: Long, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.host = host
        this.value = value
    }

    /**
     * Always builds kind 3, leaving value at 0 until create or invoke fills it from a
     * PackedVector.
     */
    constructor(host: ScrollHost, completion: ContinuationHandle?) : super(2, completion) {
        this.kind = 3
        this.host = host
    }

    /**
     * Each call returns a new instance with started false, so the same lambda can run many times
     * without the runs sharing state.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> {
                val current = this.value
                return ScrollNodeAction(host, current, completion, 0)
            }
            1 -> {
                val current = this.value
                return ScrollNodeAction(host, current, completion, 1)
            }
            2 -> {
                val current = this.value
                return ScrollNodeAction(host, current, completion, 2)
            }
            else -> {
                val action = ScrollNodeAction(host, completion)
                // For kind 3 the input must be a PackedVector; any other type fails the cast.
                action.value = (input as PackedVector).packedValue
                return action
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            // Kinds 0 to 2 ignore the scope input in create, so only value and host carry over to
            // the new instance.
            0 -> return (create(p1 as CoroutineScope, p2 as ContinuationHandle) as ScrollNodeAction).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as CoroutineScope, p2 as ContinuationHandle) as ScrollNodeAction).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1 as CoroutineScope, p2 as ContinuationHandle) as ScrollNodeAction).invokeSuspend(Result.success(Unit))
            else -> {
                // Kind 3 builds its instance directly in the same way create does, then runs it.
                val packed = (p1 as PackedVector).packedValue
                val completion = p2 as ContinuationHandle
                val action = ScrollNodeAction(host, completion)
                action.value = packed
                return action.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed resume is passed through ResultChecks.createFailure, and each branch then hands
        // the result to throwOnFailure.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val kind = this.kind
        val host = this.host
        var outcome: Any? = null
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                // On resumption after a suspended scroll, only the failure check runs and the body
                // completes with Unit.
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val logic = host.scrollLogic
                    val priority = ScrollPriority.UserInput
                    val step = ScrollStepLambda(this.value, null, 0.toByte())
                    // started is set before the call, so a later resume entering invokeSuspend
                    // takes the resumption path rather than starting again.
                    started = true
                    // Returning the suspended marker hands control back to the caller; the scroll
                    // logic later resumes this continuation.
                    if (logic.scroll(priority, step, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val logic = host.scrollLogic
                    val current = this.value
                    started = true
                    // Kinds 1 and 2 differ only in the boolean passed to settle: false here, true
                    // in kind 2.
                    if (logic.settle(current, false, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val logic = host.scrollLogic
                    val current = this.value
                    started = true
                    if (logic.settle(current, true, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val wasStarted = started
                var state: Any? = result
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(state)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    ResultChecks.throwOnFailure(state)
                    val current = this.value
                    val logic = host.scrollLogic
                    started = true
                    // Unlike the other kinds, which complete with Unit, the fling's own result (or
                    // the suspended marker) is returned.
                    state = DownloadUtils.flingBy(logic, current, this)
                    if (state === suspended) {
                        state = suspended
                    }
                }
                // On the first run this is the fling result or the suspended marker; on resumption
                // it is the resumed value after the failure check.
                return state
            }
        }
    }
}
