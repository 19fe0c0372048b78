/*
 * Implements a suspend lambda with two variants picked by kind. Kind 0 gets an object from w9g.t
 * over a PagerPageSource of the syncer and calls its a with a StateCollector bound to request.
 * Kind 1 calls x4d.g with request.selectedPage only when that page differs from syncer.k(). Each
 * variant suspends at most once and, on resume, only rethrows a failure. invoke starts a fresh
 * copy made by create.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kind is set only through the two public constructors, told apart by parameter order: (request,
 * syncer) gives 1 and (syncer, request) gives 0.
 */
class SyncCoroutine private constructor(val kind: Byte, val request: LocationFormState, val syncer: x4d, continuation: Continuation<*>?)
    : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    var resumed = false

    constructor(request: LocationFormState, syncer: x4d, continuation: Continuation<*>?) : this(1, request, syncer, continuation)

    constructor(syncer: x4d, request: LocationFormState, continuation: Continuation<*>?) : this(0, request, syncer, continuation)

    /**
     * Copies keep kind by choosing the matching constructor. value is dropped because neither
     * variant reads the scope.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> SyncCoroutine(syncer, request, continuation)
        else -> SyncCoroutine(request, syncer, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SyncCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val singletons = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                when {
                    resumed -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val pages = w9g.t(PagerPageSource(syncer, 0.toByte()))
                        val collector = StateCollector(request, 11.toByte())
                        // Set before the possibly suspending call, so a resume only checks the
                        // result.
                        resumed = true
                        if (pages.a(collector, this) == singletons) return singletons
                    }
                }
                return Unit
            }
            else -> {
                when {
                    resumed -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        // Example: if selectedPage is 2 and syncer.k() returns 2, the call is
                        // skipped and Unit is returned without suspending.
                        if (request.selectedPage != syncer.k()) {
                            val g = request.selectedPage
                            resumed = true
                            if (x4d.g(g, syncer, this) == singletons) return singletons
                        }
                    }
                }
                return Unit
            }
        }
    }
}
