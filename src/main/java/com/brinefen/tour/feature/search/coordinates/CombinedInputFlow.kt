package com.brinefen.tour.feature.search.coordinates

import geo.SearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Combines the four input flows into a single series of [SearchResults.Item],
 * parsed from the text "<first>.<second>, <third>.<fourth>".
 */
class CombinedInputFlow(
    private val flows: Array<Flow<String?>>,
) : Flow<SearchResults.Item?> {
    override suspend fun collect(collector: FlowCollector<SearchResults.Item?>) {
        // Emits only after every flow has produced a value. It needs at least four flows, or
        // destructuring throws; any extra flows are ignored. A null part becomes the text "null".
        combineTransform(*flows) { (ddLatHigh, ddLatLow, ddLngHigh, ddLngLow) ->
            emit(
                SearchResults.item("$ddLatHigh${"."}$ddLatLow, $ddLngHigh${"."}$ddLngLow")
            )
        }.collect(collector)
    }
}
