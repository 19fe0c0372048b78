/*
 * Maps each graph state to one field of its Resolved content: field 0 gives track points, field 1
 * photo positions, and any other value photos.
 */
package com.brinefen.tour.elevationGraph.ui

import kotlinx.coroutines.flow.FlowCollector

class GraphFieldCollector<S, T>(
    private val downstream: FlowCollector<T>,
    // Selects which part of the resolved content is forwarded downstream
    private val field: Byte,
) : FlowCollector<S> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: S) {
        // A non-Resolved state becomes null here, so fields 0 and 1 emit empty lists.
        val resolved = (value as ElevationGraphStateHolder.State) as? Resolved
        val output = when (field.toInt()) {
            0 -> resolved?.content?.trackPoints.orEmpty()
            1 -> resolved?.content?.photoPositions.orEmpty()
            else -> resolved?.content?.photos
        } as T
        downstream.emit(output)
    }
}
