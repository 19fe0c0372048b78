/*
 * A tour source whose key is reference_track; its toString gives ReferenceTrack instead.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object ReferenceTrackTourSourceEvent : UsageTrackingEventTour.TourSource("reference_track") {
    override fun toString(): String = "ReferenceTrack"
}
