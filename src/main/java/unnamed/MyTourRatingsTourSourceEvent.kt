/*
 * A singleton tour source with the key "my_ratings" that prints itself as MyTourRatings.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object MyTourRatingsTourSourceEvent : UsageTrackingEventTour.TourSource("my_ratings") {
    override fun toString(): String = "MyTourRatings"
}
