/*
 * Collects routing point lists and hands each list to a new RoutingPointsUpdate, which rebuilds
 * the fragment's map markers from it.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.screen.main.routing.model.RoutingPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class RoutingPointsCollector(
    private val points: Flow<List<RoutingPoint>>,
    private val fragment: RoutingFragment
) {
    suspend fun collectPoints() {
        points.collectLatest { list ->
            RoutingPointsUpdate(fragment).update(list)
        }
    }
}
