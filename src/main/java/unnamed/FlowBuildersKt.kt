/*
 * Builds hot shared streams from a cold Flow. resolveArgs picks the buffer size, overflow policy,
 * upstream and coroutine context, and reuses the settings of a fusible channel stream when there
 * is one. produceIn, produceState and awaitResult then create an event stream, a value stream or a
 * deferred result. Each launches a SharingBlock or SharingDeferredBlock in the given scope to fill
 * it. The read-only wrappers they return carry the launched task; the two converters at the top
 * carry none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** 包装为只读视图，不关联任何任务。 */
fun MutableEventStream.toFlowHolder(): ReadonlyEventStream =
        ReadonlyEventStream(this, null)

/** 包装为只读视图，不关联任何任务。 */
fun MutableValueStream.toFlowHolderWithJob(): ReadonlyValueStream =
        ReadonlyValueStream(this, null)

/**
 * 计算共享所需的 (额外缓冲容量, 溢出策略, 上游, 上下文)。
 * 上游若是可融合的通道流，则沿用它的容量、溢出策略与上下文。
 */
fun Flow.resolveArgs(replay: Int): SharingSetup {
    val defaultCapacity = StreamChannel.DEFAULT_CAPACITY
    // Replay plus the extra buffer come to at least the default capacity. If that capacity were
    // 64, replay 1 would leave 63 extra slots and replay 100 would leave 0.
    var extraCapacity = (if (replay >= defaultCapacity) replay else defaultCapacity) - replay
    if (this is ChannelStream) {
        val overflow = this.overflow
        // The channel's own setup is reused only when operators can be dropped; otherwise the
        // defaults at the end apply.
        val upstream = dropOperators()
        if (upstream != null) {
            val capacity = this.capacity
            // An explicit capacity becomes the extra buffer unchanged. The values -3, -2 and 0 go
            // on to the policy checks below.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                extraCapacity = capacity
            } else if (overflow == OverflowPolicy.SUSPEND) {
                if (capacity == 0) {
                    extraCapacity = 0
                }
            } else if (replay == 0) {
                extraCapacity = 1
            } else {
                extraCapacity = 0
            }
            val context = this.context
            return SharingSetup(extraCapacity, overflow, upstream, context)
        }
    }
    return SharingSetup(extraCapacity, OverflowPolicy.SUSPEND, this, EmptyCoroutineContext)
}

/** 在 [scope] 中启动共享，返回带任务句柄的只读事件流。 */
fun Flow.produceIn(scope: CoroutineScope, started: StartPolicy, replay: Int): ReadonlyEventStream {
    val setup = resolveArgs(replay)
    val shared = FlowFactories.createEventStream(replay, setup.extraCapacity, setup.overflow as OverflowPolicy)
    val context = setup.context as CoroutineContext
    val upstream = setup.upstream as Flow
    // NO_VALUE tells the sharing block that the event stream has no initial value, unlike
    // produceState, which passes initialValue.
    val noValue = FlowFactories.NO_VALUE
    // An eager policy starts the sharing task with default dispatch. Any other policy starts it
    // undispatched, so it runs on the caller's thread up to its first suspension.
    val job = scope.launchTask(
            context,
            if (started == EagerStart) StartMode.DEFAULT else StartMode.UNDISPATCHED,
            SharingBlock(started, upstream, shared, noValue, null, 10),
    )
    return ReadonlyEventStream(shared, job)
}

/** 在 [scope] 中启动共享，返回以 [initialValue] 为初值、带任务句柄的只读值流。 */
fun Flow.produceState(scope: CoroutineScope, started: StartPolicy, initialValue: Any?): ReadonlyValueStream {
    // A value stream always holds one current value, so arguments are resolved with a replay of 1.
    val setup = resolveArgs(1)
    val state = ValueStreams.create(initialValue)
    val context = setup.context as CoroutineContext
    val upstream = setup.upstream as Flow
    val job = scope.launchTask(
            context,
            if (started == EagerStart) StartMode.DEFAULT else StartMode.UNDISPATCHED,
            SharingBlock(started, upstream, state, initialValue, null, 10),
    )
    return ReadonlyValueStream(state, job)
}

/** 在 [scope] 中启动共享，挂起直到得到首个结果。 */
suspend fun Flow.awaitResult(scope: CoroutineScope): Any? {
    val setup = resolveArgs(1)
    val parent = scope.coroutineContext[WorkTaskKey] as WorkTask?
    val deferred: TaskSupport = DeferredResult(true)
    // Ties the deferred result to the WorkTask found in the scope's context; that parent may be
    // null.
    deferred.attachParent(parent)
    val context = setup.context as CoroutineContext
    val upstream = setup.upstream as Flow
    scope.launchTask(context, block = SharingDeferredBlock(upstream, deferred, null, 0))
    val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        deferred.awaitOutcome(continuation)
    }
    // A failed outcome is rethrown by getOrThrow instead of being returned.
    return (outcome as Result<*>).getOrThrow()
}
