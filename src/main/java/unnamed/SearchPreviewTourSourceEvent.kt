/*
 * A usage tracking tour source for tours opened from the search preview.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object SearchPreviewTourSourceEvent : UsageTrackingEventTour.TourSource("search_preview") {
    override fun toString(): String = "SearchPreview"
}
