/*
 * Converts each incoming text value into a non-blank flag for the downstream collector.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

internal class CoordinatesInputDialogViewModelNotBlankFlowThreeCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<String?> {
    /**
     * Null, "" and "\t" each emit false; "30" emits true.
     */
    override suspend fun emit(value: String?) = collector.emit(!value.isNullOrBlank())
}
