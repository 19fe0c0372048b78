/*
 * A singleton tour source with the key discover, which prints as Discover.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object DiscoverTourSourceEvent : UsageTrackingEventTour.TourSource("discover") {
    override fun toString(): String = "Discover"
}
