package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Maps each string of the source flow to whether it is non-blank
 * ([CharSequence.isNotBlank]); `null` counts as blank.
 */
class NonBlankFlowSecond(
    private val source: Flow<String?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one Boolean per source value, in order. Whitespace-only text such as "  " maps to
        // false.
        source.map { it?.isNotBlank() ?: false }.collect(collector)
    }
}
