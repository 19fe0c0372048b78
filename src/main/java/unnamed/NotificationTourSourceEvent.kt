/*
 * A singleton tracking tour source built with "notification", whose toString returns
 * "Notification".
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object NotificationTourSourceEvent : UsageTrackingEventTour.TourSource("notification") {
    override fun toString(): String = "Notification"
}
