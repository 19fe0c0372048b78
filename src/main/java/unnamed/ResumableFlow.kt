/*
 * Wraps an upstream flow and, on each collect, picks one of five behaviours from state. Mode 0
 * runs action once with a SafeCollector over the caller's collector, then forwards every upstream
 * value unchanged. Modes 1, 3 and any other value route upstream through a fresh GuardedCollector
 * or AtomicCollector built for that collect call. Mode 2 lets its AtomicCollector stop collection
 * early through AbortFlowException. The file-level suppression is what allows the kotlinx internal
 * SafeCollector and AbortFlowException to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class ResumableFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (Any?) -> Any?,
    private val state: Byte = 0
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (state) {
            0.toByte() -> {
                val scope = SafeCollector(collector, currentCoroutineContext())
                try {
                    action(scope)
                } finally {
                    // Runs in finally so the collector is released even when action throws;
                    // upstream is collected only after action returns normally.
                    scope.releaseIntercepted()
                }
                upstream.collect(collector)
            }

            // A new FlagHolder2 is created per collect call, so no state is shared between
            // separate collectors.
            1.toByte() -> upstream.collect(GuardedCollector(FlagHolder2(0), collector, action, 8))

            2.toByte() -> {
                val whileCollector = AtomicCollector(collector, action)
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the collection quietly
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                    // A self-owned abort is swallowed, but this still rethrows if the coroutine
                    // was cancelled meanwhile, so cancellation is not hidden.
                    currentCoroutineContext().ensureActive()
                }
            }
            // State 3 passes mode 1 to AtomicCollector; every state above 3 falls through to mode
            // 2.
            3.toByte() -> upstream.collect(AtomicCollector(collector, action, 1))
            else -> upstream.collect(AtomicCollector(collector, action, 2))
        }
    }
}
