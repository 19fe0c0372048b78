/*
 * Forwards true for each value holding non-whitespace text and false for null or "  "; values must
 * be strings or null.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

class NonBlankFlow2Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as String?).isNullOrBlank().not())
    }
}
