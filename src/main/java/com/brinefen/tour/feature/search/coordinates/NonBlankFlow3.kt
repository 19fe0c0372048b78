/*
 * Turns a nullable string state into a flow that is true while the string has non-whitespace text.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class NonBlankFlow3(private val source: MutableStateFlow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonBlankFlow3Collector(collector))
    }
}
