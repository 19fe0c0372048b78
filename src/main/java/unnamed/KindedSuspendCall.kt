package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow] that wraps the emitter in a [SettingsFlowMapper] whose kind is
 *  derived from [index], then delegates to [inner].
 */
internal class KindedSuspendCall(
    private val inner: Flow<Any?>,
    private val scope: SensorSettings,
    private val index: Byte,
) : Flow<Any?> {

    override suspend fun collect(emitter: FlowCollector<Any?>) {
        // Kinds 0 and 1 are swapped, 2..8 pass through, anything else becomes 9
        val typeByte: Byte = when (index) {
            // Negative and out-of-range indexes also fall to 9, so index 12 or -1 gives kind 9.
            0.toByte() -> 1.toByte()
            1.toByte() -> 0.toByte()
            in 2..8 -> index
            else -> 9.toByte()
        }
        // inner only receives the wrapped emitter, so everything it emits goes through the mapper.
        inner.collect(SettingsFlowMapper(emitter, scope, typeByte))
    }
}
