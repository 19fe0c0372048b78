/*
 * A singleton tour source passing "activity" to its parent, printed as "Activity".
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object ActivityTourSourceEvent : UsageTrackingEventTour.TourSource("activity") {
    override fun toString(): String = "Activity"
}
