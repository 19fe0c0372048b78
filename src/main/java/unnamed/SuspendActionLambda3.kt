/*
 * Two-argument suspend lambda whose behaviour is chosen by mode. Mode 0 collects source with
 * NoOpCollector.INSTANCE and finishes with Unit. Any other mode returns the result of
 * ImageUtils.firstValue(source, this). invoke creates a fresh instance per call and starts it. The
 * started flag records whether the first step ran, so a resumed call only checks the resumed
 * result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class SuspendActionLambda3(
    @JvmField val mode: Byte,
    completion: TaskContinuation?,
    @JvmField val source: EventFlow
) : SuspendLambdaBase(/* arity= */2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as TaskContinuation
        // A fresh copy per call keeps each invocation's started state apart from this instance.
        return (create(scope, continuation) as SuspendActionLambda3).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode.toInt()) {
            // The new instance keeps the source and binds the new completion; any nonzero mode
            // becomes 1.
            0 -> SuspendActionLambda3(0, completion, source)
            else -> SuspendActionLambda3(1, completion, source)
        }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (mode.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // On resumption after a suspension, started is true: any failure is rethrown, then
                // the call finishes with Unit.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    val collected = source.collect(NoOpCollector.INSTANCE, this)
                    // Returning COROUTINE_SUSPENDED lets the caller suspend until the collection
                    // resumes this continuation.
                    if (collected == suspended) return suspended
                }
                return Unit
            }

            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    // The resumed value is the value firstValue produced, returned as the lambda's
                    // result.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                started = true
                return ImageUtils.firstValue(source, this)
            }
        }
    }
}
