package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform

/**
 * kotlinx.coroutines Flow calls as the code makes them. The continuation forms take the caller's
 * continuation and return COROUTINE_SUSPENDED while suspended, as compiled code does.
 */
object Flows {
    @JvmStatic fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit, continuation: Continuation<Unit>): Any? =
        suspend { flow.collectLatest(action) }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun <T> collectWith(flow: Flow<T>, collector: FlowCollector<T>, continuation: Continuation<Unit>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
    @JvmStatic fun <T, R> transform(flow: Flow<T>, block: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transform(block)
    @JvmStatic fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
