/*
 * Forwards to kotlinx flow operators and holds no state. The two members that take a continuation
 * run a suspend block directly on the caller's continuation, so code that is not itself suspend
 * can call them. The rest are ordinary suspend or operator calls.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * kotlinx.coroutines Flow operators as the code calls them. emitAll and collectLatest take the
 * caller's continuation and return COROUTINE_SUSPENDED while suspended, as compiled code does.
 */
object FlowOps {
    /**
     * The block starts on the current thread without interception. If emitAll suspends,
     * COROUTINE_SUSPENDED comes back and the continuation is resumed later with the outcome.
     */
    @JvmStatic fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>, continuation: Continuation<Unit>): Any? =
        suspend { collector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit, continuation: Continuation<Unit>): Any? =
        Flows.collectLatest(flow, action, continuation)

    /**
     * An empty flow gives null.
     */
    @JvmStatic suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()
    /**
     * Throws NoSuchElementException if the flow completes with no match.
     */
    @JvmStatic suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
    /**
     * A slow collector sees only the latest value, skipping those emitted in the meantime.
     */
    @JvmStatic fun <T> conflate(flow: Flow<T>): Flow<T> = flow.conflate()
    @JvmStatic fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
    @JvmStatic fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
    @JvmStatic fun <T> skip(flow: Flow<T>, count: Int): Flow<T> = flow.drop(count)
    @JvmStatic fun <T, R> transform(flow: Flow<T>, block: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transform(block)
}
