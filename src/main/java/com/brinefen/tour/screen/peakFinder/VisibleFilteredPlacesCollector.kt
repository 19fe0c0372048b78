package com.brinefen.tour.screen.peakFinder

import places.PlaceFilter
import region.VisibleRegion

/**
 * Computes the places that pass the configured filter for the given visible region.
 */
internal class VisibleFilteredPlacesCollector(
    private val model: PeakFinderViewModel,
    private val filter: PlaceFilter,
) {
    /**
     * The filter is fixed at construction, so each call varies only the region.
     */
    suspend operator fun invoke(region: VisibleRegion) =
        model.findVisiblePlaces(filter, region)
}
