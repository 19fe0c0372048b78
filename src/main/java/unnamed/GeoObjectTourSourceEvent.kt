/*
 * Tour source for usage tracking, constructed with geo_object and printed as GeoObject.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object GeoObjectTourSourceEvent : UsageTrackingEventTour.TourSource("geo_object") {
    override fun toString(): String = "GeoObject"
}
