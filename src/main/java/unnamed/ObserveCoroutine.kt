/*
 * Runs a suspend lambda that collects the dispatcher flow with collectLatest. The collector is a
 * TourRequest built from the lambda's scope and the handler. invoke makes a fresh instance holding
 * the scope argument in input and starts it. The body suspends at most once and, on resume, only
 * rethrows a failure.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

class ObserveCoroutine(val dispatcher: Flow<Any?>, continuation: Continuation<*>?, val handler: ActivityScope, val kind: Byte)
    : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var resumed = false
    var input: Any? = null

    /**
     * Kind 0 stays 0 and any other kind becomes 1; both store value, the scope, as input.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> ObserveCoroutine(dispatcher, continuation, handler, 0.toByte()).also { it.input = value }
        else -> ObserveCoroutine(dispatcher, continuation, handler, 1.toByte()).also { it.input = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope?, p2 as Continuation<*>?) as ObserveCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val singletons = COROUTINE_SUSPENDED
        val scope = input as CoroutineScope?
        when {
            resumed -> ResultChecks.throwOnFailure(result)
            else -> {
                ResultChecks.throwOnFailure(result)
                // Kind 0 builds request variant 0, every other kind builds variant 2
                val request = TourRequest(scope, null, handler, if (kind == 0.toByte()) 0.toByte() else 2.toByte())
                // Cleared before suspending because the request already holds the scope.
                input = null
                resumed = true
                // Suspension from collectLatest is passed up; a direct return ends the body with
                // Unit.
                if (FlowOps.collectLatest(dispatcher, request, this) == singletons) return singletons
            }
        }
        return Unit
    }
}
