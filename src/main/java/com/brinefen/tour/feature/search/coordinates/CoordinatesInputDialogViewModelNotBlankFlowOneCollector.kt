/*
 * Converts each incoming text value into a non-blank flag for the downstream collector.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

internal class CoordinatesInputDialogViewModelNotBlankFlowOneCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<String?> {
    /**
     * Null, "" and " " each emit false; "12" emits true.
     */
    override suspend fun emit(value: String?) = collector.emit(!value.isNullOrBlank())
}
