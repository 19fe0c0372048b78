/*
 * Emits true downstream for each non-null string it receives, and false for each null.
 */
package com.brinefen.tour.feature.onboarding

import kotlinx.coroutines.flow.FlowCollector

class MapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(value != null)
    }
}
