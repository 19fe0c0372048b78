/*
 * Flow collector that folds each emitted value into a shared box with an accumulator and emits the
 * box's result downstream. Variant 0 passes the first value through unchanged while the box still
 * holds NO_VALUE; variant 1 applies the accumulator from the first value on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    val state: FlowBox<Any?>,
    val transform: SuspendAccumulator,
    val collector: FlowCollector<Any?>,
    val variant: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                var next = value
                val current = state.value
                // The first value is passed on unchanged
                if (current !== ActivityViewBase.NO_VALUE) {
                    next = transform.invoke(current, value)
                }
                state.value = next
                collector.emit(state.value)
            }
            else -> {
                state.value = transform.invoke(state.value, value)
                collector.emit(state.value)
            }
        }
    }
}
