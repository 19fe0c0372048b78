/*
 * Forwards each incoming value to the upstream collector in one of three ways chosen by mode. Mode
 * 0 transforms every value and emits it. Mode 1 reads cache actions. Any other mode treats the
 * value as a nullable Int and maps it to a density resolution.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BranchingEmitter(
    val upstream: FlowCollector<Any?>,
    val transform: (Any?) -> Any?,
    val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                upstream.emit(transform(value))
                return
            }
            1.toByte() -> {
                // A measurement emits only a non-null mapped value. A dropped sensor emits
                // nothing, and a clear emits null. Any other action reaches
                // Unreachable.throwUnsupported.
                val action = value as CacheAction?
                if (action is Measurement) {
                    val mapped = transform(action.value)
                    if (mapped != null) {
                        upstream.emit(mapped)
                        return
                    }
                    return
                }
                if (action is SensorDropped) return
                if (action == ClearAction) {
                    upstream.emit(null)
                    return
                }
            }
            else -> {
                // A null input emits null without calling transform. The cast fails if transform
                // returns another type.
                val int = value as Int?
                val mapped = int?.let {
                    transform(it) as DensityResolution?
                }
                upstream.emit(mapped)
                return
            }
        }
        Unreachable.throwUnsupported()
    }
}
