/*
 * Defines one tour source, NOTIFICATION, built on the value "notification". The private
 * constructor blocks outside instances.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourSource

class NotificationSource private constructor(value: String) : TourSource(value) {
    companion object {
        val NOTIFICATION = NotificationSource("notification")
    }

    /**
     * Equality ignores the stored value, so any two NotificationSource objects compare equal,
     * which is consistent with the constant hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationSource) return false

        return true
    }

    override fun hashCode(): Int {
        return -1482576365
    }

    override fun toString(): String {
        return "Notification"
    }
}
