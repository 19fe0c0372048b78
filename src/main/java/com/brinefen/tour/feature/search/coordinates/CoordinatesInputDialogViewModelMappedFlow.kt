/*
 * Exposes a Boolean flow derived from a nullable-string state flow, mapping each value through a
 * dedicated collector.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CoordinatesInputDialogViewModelMappedFlow(
    private val flow: MutableStateFlow<String?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each downstream collection subscribes to the source afresh. Because a state flow never
        // completes, this suspends until the collector is cancelled.
        flow.collect(
            CoordinatesInputDialogViewModelNonBlankMapCollectorFourth(
                collector,
            )
        )
    }
}
