/*
 * Presents a nullable-text state flow as a flow of whether its current text is non-blank, using a
 * matching collector.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CoordinatesInputDialogViewModelNotBlankFlowTwo(
    private val flow: MutableStateFlow<String?>,
) : Flow<Boolean> {
    /**
     * A state flow delivers its current value first, so collectors learn the present state at
     * once, then each later change.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(
        CoordinatesInputDialogViewModelNotBlankFlowTwoCollector(collector)
    )
}
