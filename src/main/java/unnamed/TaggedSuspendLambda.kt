/*
 * Runs a coroutine body that passes loader and an InnerSuspendLambda to FlowOps.collectLatest. The
 * InnerSuspendLambda is bound to the launching scope and the fragment. create builds a fresh
 * instance for each start, and label tells the first run apart from a resume after suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaggedSuspendLambda(
    val loader: enh,
    callback: Continuation<Any?>?,
    val owner: SuggestionsFragment,
    val actionId: Byte
) : c2i(2, callback), Function2<Any?, Any?, Any?> {
    var label: Boolean = false
    var scope: Any? = null

    /**
     * Copies loader and owner into a new instance and keeps actionId 0, turning any other tag into
     * 1. It also stores the scope for invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val func2 = when (actionId) {
            0.toByte() -> TaggedSuspendLambda(loader, completion, owner, 0.toByte())
            else -> TaggedSuspendLambda(loader, completion, owner, 1.toByte())
        }
        func2.scope = value
        return func2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<Any?>
        return (create(coroutineScope, continuation) as TaggedSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(res: Any?): Any? {
        val c = scope as CoroutineScope?
        val mj = COROUTINE_SUSPENDED
        // On the first run the collector is built, scope is cleared and label is set before
        // collection starts. A later resume only rethrows a failed result and returns Unit.
        val started = label
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(res)
        } else {
            ResultChecks.throwOnFailure(res)
            val lambdaId: Byte = if (actionId == 0.toByte()) 0.toByte() else 1.toByte()
            val collector = InnerSuspendLambda(c, null, owner, lambdaId)
            scope = null
            label = true
            // Returning COROUTINE_SUSPENDED hands control back to the caller until this object is
            // resumed.
            if (FlowOps.collectLatest(loader, collector, this) === mj) {
                return mj
            }
        }
        return Unit
    }
}
