/*
 * Turns each selected tour into its loaded details for the preview. A null selection passes
 * straight through as null. Otherwise it suspends until the repository yields non-null details,
 * records a tour_preview_show usage event, and then forwards those details downstream.
 */
package com.brinefen.tour.screen.main.discovery.search.preview

import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import d3.TrackingMetadata
import eg.TourRepository.TourWithDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import nd.Tour

class PreviewShowCollector (
    private val downstream: FlowCollector<TourWithDetails?>,
    private val model: SearchTourPreviewViewModel,
) : FlowCollector<Tour?> {
    override suspend fun emit(value: Tour?) {
        if (value == null) {
            downstream.emit(null)
            return
        }

        // Waits for the first available details, then tracks that the preview was shown
        val detail = TourDetailFlow(model.tourRepository.observeTourDetails(value.id).filterNotNull(), model, value).first()
        val tour = detail.tour
        val tourType = model.tourRepository.tourTypes.value?.get(tour.tourTypeId)
        val properties = buildMap {
            put("tour_id", tour.id)
            // An unknown or not-yet-loaded tour type is tracked as an empty name, and
            // import_reference is added only when the tour has one.
            put("tour_type", tourType?.name ?: "")
            tour.importReference?.let { put("import_reference", it) }
        }
        val metadata = ArrayList<Any>(properties.size)
        for (entry in properties.entries) {
            TrackingMetadata.addEntry(entry, entry.key, metadata)
        }
        model.usageTracker.track(UsageTrackingEventTour("tour_preview_show", metadata))

        // Tracking always happens before the details reach downstream.
        downstream.emit(detail)
    }
}
