// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow transformed from [upstream]; [mode] names no change beyond the type, so each value passes through. */
class TransformedFlow<T>(private val upstream: Flow<T>, private val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }
}
