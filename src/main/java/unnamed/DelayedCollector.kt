package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 forwards only entries whose reference differs from the currently provided one;
 * any other mode loads each emitted id and forwards the result.
 */
class DelayedCollector(
    val downstream: FlowCollector<Any?>,
    val source: CollectorHost,
    val mode: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Entries without a reference compare as null, so they are forwarded unless the
                // provider also returns null.
                if ((value as FlowEntry).reference?.id != resolve(source.input).provider.invoke()) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Emitted values must be numbers, or the cast throws.
                val c = source.loader.load((value as Number).toLong())
                downstream.emit(c)
            }
        }
    }
}
