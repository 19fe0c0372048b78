@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector of [ResumableFlow]; [mode] 0 passes values on while [action] returns true and then
 * aborts the collection with itself as owner, 1 runs [action] on each value before passing it on,
 * 2 passes on what [action] returns for each value.
 */
class AtomicCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (Any?) -> Any?,
    private val mode: Int = 0,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> if (action(value) as Boolean) downstream.emit(value) else throw AbortFlowException(this)
            1 -> {
                action(value)
                downstream.emit(value)
            }
            else -> downstream.emit(action(value) as T)
        }
    }
}
