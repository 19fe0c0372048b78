/*
 * Rebuilds each incoming TourWithDetails with its points replaced from the repository, keeping
 * tour, stats, features and photos.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import eg.TourRepository.TourWithDetails
import kotlinx.coroutines.flow.FlowCollector
import nd.Tour

class TourDetailCollector(
    private val downstream: FlowCollector<TourWithDetails>,
    private val model: SearchTourPreviewViewModel,
    private val tour: Tour
) : FlowCollector<TourWithDetails> {
    override suspend fun emit(it: TourWithDetails) {
        downstream.emit(
            TourWithDetails(
                tour = it.tour,
                stats = it.stats,
                features = it.features,
                photos = it.photos,
                points = model.tourRepository.fetchTourPoints(tour.id).value
            )
        )
    }
}
