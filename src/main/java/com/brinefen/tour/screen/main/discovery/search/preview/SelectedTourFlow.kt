/*
 * A cold flow whose every collection collects the selection state through PreviewShowCollector. It
 * emits null for no selection and loaded, tracked details otherwise.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import eg.TourRepository.TourWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import nd.Tour

class SelectedTourFlow(
    private val source: MutableStateFlow<Tour?>,
    private val model: SearchTourPreviewViewModel,
) : Flow<TourWithDetails?>{
    override suspend fun collect(collector: FlowCollector<TourWithDetails?>) {
        source.collect(PreviewShowCollector(collector, model))
    }
}
