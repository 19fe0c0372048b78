package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits until [gate] is open before handing each block to [delegate].
 */
public class SerialEmitter(@JvmField val delegate: FlowCollector2) : FlowCollector2 {

    @JvmField
    val gate = Gate(4.toByte())

    override suspend fun emit(block: Function1<*, *>): Any? {
        // The gate state is read under gate.lock so the check sees the latest open flag.
        val open = synchronized(gate.lock) { gate.isOpen }
        if (!open) {
            // Parks this emit until the stored continuation is resumed; only then does the block
            // reach delegate.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    // Re-checked under the lock: a gate opened since the first check resumes at once.
                    if (gate.isOpen) continuation.resume(Unit) else (gate.awaiters as ArrayList<Any?>).add(continuation)
                }
                // Cancelled emitters remove themselves so the awaiter list does not keep them.
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        (gate.awaiters as ArrayList<Any?>).remove(continuation)
                    }
                }
            }
        }
        return delegate.emit(block)
    }
}
