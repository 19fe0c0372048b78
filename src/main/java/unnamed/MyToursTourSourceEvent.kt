/*
 * A usage-tracking tour source with key my_tours, printed as MyTours.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object MyToursTourSourceEvent : UsageTrackingEventTour.TourSource("my_tours") {
    override fun toString(): String = "MyTours"
}
