/*
 * Turns a nullable-string flow into a Boolean flow through MapCollector: non-null becomes true,
 * null becomes false.
 */
package com.brinefen.tour.feature.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<String?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>): Unit =
        upstream.collect(MapCollector(collector))
}
