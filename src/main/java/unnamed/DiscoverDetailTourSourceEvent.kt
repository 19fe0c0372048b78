/*
 * A singleton tour source with the key discover_detail, which prints as DiscoverDetail.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object DiscoverDetailTourSourceEvent : UsageTrackingEventTour.TourSource("discover_detail") {
    override fun toString(): String = "DiscoverDetail"
}
