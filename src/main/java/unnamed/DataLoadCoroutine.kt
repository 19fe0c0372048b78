/*
 * Implements a two-argument suspend lambda as a hand-built state machine with two variants chosen
 * by kind. Kind 0 calls the repository's transform with source, the stored input and itself. Kind
 * 1 treats input as the coroutine scope, wraps the starting result with UtilityHelpers.refOf and
 * passes a UsageSyncCoroutine built from these to upstream.a. Each variant suspends at most once,
 * and on resume it only rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kind is 0 when built by the constructor that takes input and 1 when built by the one without it.
 */
class DataLoadCoroutine private constructor(val kind: Byte, val repository: RetryFlow, val source: fr6, continuation: Continuation<*>?)
    : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set before the single suspending call, so a resume skips the work and only checks the
     * result.
     */
    var resumed = false
    var input: Any? = null

    constructor(repository: RetryFlow, source: fr6, input: Any?, continuation: Continuation<*>?) : this(0, repository, source, continuation) {
        this.input = input
    }

    constructor(repository: RetryFlow, source: fr6, continuation: Continuation<*>?) : this(1, repository, source, continuation)

    /**
     * Kind 0 copies keep the stored input and ignore value, while kind 1 copies store value, the
     * scope, as their input.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> DataLoadCoroutine(repository, source, input, continuation)
            else -> DataLoadCoroutine(repository, source, continuation).also { it.input = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope?, p2 as Continuation<*>?) as DataLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val singletons = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                when {
                    resumed -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val fn = repository.transform
                        val value = input
                        resumed = true
                        // A COROUTINE_SUSPENDED answer from transform is passed up; any other
                        // answer ends the body with Unit at once.
                        if (fn.invoke(source, value, this) == singletons) return singletons
                    }
                }
                return Unit
            }
            else -> {
                val scope = input as CoroutineScope?
                when {
                    resumed -> ResultChecks.throwOnFailure(result)
                    else -> {
                        val holder = UtilityHelpers.refOf(result)
                        val owner = repository
                        val upstream = owner.upstream
                        val mn = UsageSyncCoroutine(holder, scope, owner, source, 2.toByte())
                        // Cleared before suspending because the scope is already held by the local
                        // and by the collector.
                        input = null
                        resumed = true
                        if (upstream.a(mn, this) == singletons) return singletons
                    }
                }
                return Unit
            }
        }
    }
}
