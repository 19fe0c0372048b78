/*
 * Suspend lambda with two bodies chosen by variant. Variant 0 returns whatever
 * processor.loadMessages produces. Any other variant awaits processor.fetchRemote and yields Unit.
 * invoke creates a fresh copy through create and runs it. The started flag separates the first run
 * from the resumption after a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine3(private val owner: SyncViewModel, completion: Continuation<*>?, private val variant: Byte) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as SyncCoroutine3).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Nonzero variants collapse to 1, keeping fetchRemote as the body.
        return when (variant.toInt()) {
            0 -> SyncCoroutine3(owner, completion as Continuation<Any?>, 0)
            else -> SyncCoroutine3(owner, completion as Continuation<Any?>, 1)
        }
    }

    var started: Boolean = false
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // On resumption result holds the value loadMessages finished with, and that value
                // becomes this lambda's result.
                if (started) return result
                val loginProcessor = owner.processor
                started = true
                // The return value is passed through unchanged, including COROUTINE_SUSPENDED, so
                // the caller suspends when loadMessages does.
                return loginProcessor.loadMessages(this@SyncCoroutine3)
            }
        else -> {
                ResultChecks.throwOnFailure(result)
                // Resumption after fetchRemote suspended lands here and discards fetchRemote's
                // value.
                if (started) return Unit
                val loginProcessor = owner.processor
                started = true
                if (loginProcessor.fetchRemote(this@SyncCoroutine3) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
        }
    }
}
