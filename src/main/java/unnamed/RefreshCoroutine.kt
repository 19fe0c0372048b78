/*
 * Suspend lambda with two bodies chosen by variant. Variant 0 collects the upstream of the
 * repository's observed state through a UsageStatsFlowMapper around a StateUpdateHandler. Any
 * other variant awaits owner.submit. invoke builds a fresh instance through create and runs it at
 * once. The started flag marks that the body has begun, so a later resumption returns Unit instead
 * of starting the work again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val owner: CreateAccountViewModel, completion: Continuation<*>?, private val variant: Byte) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as RefreshCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero variant becomes 1, so copies keep the same body selection.
        return when (variant.toInt()) {
            0 -> RefreshCoroutine(owner, completion as Continuation<Any?>, 0)
            else -> RefreshCoroutine(owner, completion as Continuation<Any?>, 1)
        }
    }

    var started: Boolean = false
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resumption is turned into a failure value, which throwOnFailure below rethrows
        // before any work runs.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // True only when resumed after collect suspended, meaning collection has finished.
                if (started) return Unit
                val loginProcessor = owner.repository.observeState()
                val loginProcessor1 = loginProcessor.upstream
                val o = StateUpdateHandler(owner, 2)
                started = true
                val r = UsageStatsFlowMapper(o, 28)
                // On suspension control returns to the caller, and collect later resumes this
                // object through invokeSuspend.
                if (loginProcessor1.collect(r, this@RefreshCoroutine) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        else -> {
                ResultChecks.throwOnFailure(result)
                // When resumed after submit suspended, the flag sends execution straight to Unit.
                if (started) return Unit
                val loginProcessor = owner
                started = true
                if (loginProcessor.submit(this@RefreshCoroutine) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
