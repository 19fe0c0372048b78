/*
 * Maps each source number to true when its Float value exceeds zero; zero, negatives and NaN give
 * false.
 */
package com.brinefen.tour.feature.routing

internal class RoutingFragmentBooleanFlow(
    private val source: kotlinx.coroutines.flow.Flow<Number>,
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(c: kotlinx.coroutines.flow.FlowCollector<Boolean>) =
        source.collect { v ->
            c.emit(v.toFloat() > 0f)
        }
}
