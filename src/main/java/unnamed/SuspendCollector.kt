/*
 * Suspend lambda that collects a source flow into a wrapper around the downstream FlowCollector,
 * with the wrapper built from block. invoke copies this object through create, parks the collector
 * in data and runs invokeSuspend. The first pass starts collection; when a suspended collection
 * later resumes this object, it only rethrows a failure or returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendCollector private constructor(
    val kind: Byte,
    val flow: Flow<Any?>,
    val block: Function1<*, *>,
    p0: Continuation<*>?
) : SuspendLambdaBase(2, p0), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    var data: Any? = null

    var resumed: Boolean = false

    /**
     * Argument order alone picks the kind: flow, continuation, block gives kind 1, while the next
     * constructor, flow, block, continuation, gives kind 0.
     */
    constructor(flow: Flow<Any?>, p0: Continuation<*>?, block: Function1<*, *>) : this(1, flow, block, p0)

    constructor(flow: Flow<Any?>, block: Function1<*, *>, p0: Continuation<*>?) : this(0, flow, block, p0)

    @Suppress("UNCHECKED_CAST")
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        val suspend = SuspendCollector(kind, flow, block, p1 as Continuation<Any?>)
        suspend.data = p0
        return suspend
    }

    override fun invoke(p0: FlowCollector<Any?>, p1: Continuation<Unit>): Any? {
        return (create(p0, p1) as SuspendCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        val p0: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        val suspended = COROUTINE_SUSPENDED

        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

            }
            ResultChecks.throwOnFailure(p0)
        } else {
            ResultChecks.throwOnFailure(p0)
            val emitter: FlowCollector<Any?> = data as FlowCollector<Any?>

            // Kind 0 wraps the downstream collector in DispatchingCollector2 with a TaggedHolder2
            // tag, and any other kind wraps it in BranchingEmitter. Both wrappers also take block.
            when (kind.toInt()) {
                0 -> {
                    val typeTag = TaggedHolder2(17)
                    val emitter2 = DispatchingCollector2(typeTag, emitter, block, 4)


                    data = null
                    resumed = true

                    @Suppress("UNCHECKED_CAST")
                    if (suspend { flow.collect(emitter2) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended

                }

                else -> {
                    val emitter2 = BranchingEmitter(emitter, block, 1)
                    data = null
                    resumed = true

                    @Suppress("UNCHECKED_CAST")
                    if (suspend { flow.collect(emitter2) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
                }

            }

        }
        return Unit
    }
}
