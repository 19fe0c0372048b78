/*
 * Turns each string into whether it is non-blank, treating null as blank, and forwards that to
 * downstream.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

class NonBlankMapCollectorFourth(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        downstream.emit(value?.isNotBlank() ?: false)
    }
}
