/*
 * Wraps a details flow so that each collection passes its values through TourDetailCollector,
 * which swaps in the tour's points before they reach the collector.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import eg.TourRepository.TourWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nd.Tour

class TourDetailFlow(
    private val source: Flow<TourWithDetails>,
    private val model: SearchTourPreviewViewModel,
    private val tour: Tour,
) : Flow<TourWithDetails> {
    override suspend fun collect(collector: FlowCollector<TourWithDetails>) {
        source.collect(TourDetailCollector(collector, model, tour))
    }
}
