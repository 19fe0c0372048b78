package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while [predicate] holds; from the first value it rejects on, every value is passed
 * to [downstream]. [matched] records that the first such value was seen.
 */
class GuardedCollector<T>(
    private val matched: FlagHolder2,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (matched.value) {
            downstream.emit(value)
        } else if (!(predicate(value) as Boolean)) {
            matched.value = true
            downstream.emit(value)
        }
    }
}
